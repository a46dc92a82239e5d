/*
 * Drives AI painting from CreationActivity to CreationResultActivity. The tests cover writing a
 * prompt, choosing options, uploading a photo, picking a free example and the VIP activation code.
 * The result screen keeps polling getTaskDetails, so the tests change the served document while it
 * runs to move a task from waiting to done. The open helper signs a user in and waits for both
 * option lists before any test acts.
 */
package com.melrino.koc.ui.creation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.melrino.koc.R
import com.melrino.koc.base.UserInfoState
import com.melrino.koc.base.decodeObject
import com.melrino.koc.request.StandInServer
import com.melrino.koc.ui.activity.settle
import com.melrino.koc.ui.cloudcut.click
import com.melrino.koc.ui.cloudcut.idle
import com.melrino.koc.ui.cloudcut.rows
import com.melrino.koc.ui.cloudcut.sent
import com.melrino.koc.ui.cloudcut.serve
import com.melrino.koc.ui.cloudcut.signIn
import com.melrino.koc.ui.cloudcut.text
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CreationActivityTest {
    @get:Rule val server = StandInServer()

    /**
     * Signs in with the given grade, then waits until list f has three items and list h has two.
     * Both must be filled before choices can be made. The last idle runs the work posted after
     * loading.
     */
    private fun open(vipGrade: Int = 1): CreationActivity {
        signIn(vipGrade)
        val activity = Robolectric.buildActivity(CreationActivity::class.java).setup().get()
        server.await { activity.findViewById<RecyclerView>(R.id.f)?.takeIf { it.adapter!!.itemCount == 3 && activity.rows(R.id.h) == 2 } }
        idle()
        return activity
    }

    /**
     * Clicks the row at that adapter position and idles. The !! fails if the row is not laid out.
     */
    private fun Activity.item(list: Int, position: Int) =
        findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView.performClick().also { idle() }

    /**
     * Waits until the source activity has started something, then builds the given activity from
     * that intent.
     */
    private fun <T : Activity> started(from: Activity, type: Class<T>): T =
        Robolectric.buildActivity(type, server.await { shadowOf(from).nextStartedActivity }).setup().get()

    @Test
    fun promptIsPaintedAndTheResultFollowed() {
        val activity = open()
        activity.findViewById<EditText>(R.id.b).setText("星空下的鲸鱼")
        // The counter shows the prompt's length out of the 5000 limit: 6 characters gives 6/5000.
        assertEquals("6/5000", activity.text(R.id.l))
        activity.item(R.id.g, 1)
        activity.click(R.id.toCreationPainting)
        // The request body carries the scale, style and artist ids with the prompt and an empty
        // uImage, since no photo was picked.
        assertTrue(server.await { server.sent("submitTask").firstOrNull() }
            .endsWith("""{"scaleId":2,"styleId":12,"artistId":21,"description":"星空下的鲸鱼","uImage":""}"""))
        val result = started(activity, CreationResultActivity::class.java)
        // The result screen has already polled once for task T100. Only then is the finished
        // status 2 served, so a later poll completes.
        server.await { server.sent("getTaskDetails?taskNo=T100").firstOrNull() }
        server.serve("getTaskDetails", """{"status":2,"image":"https://img.example/t100.png","description":"星空下的鲸鱼"}""")
        settle { result.imgUrl.isNotEmpty() }
        assertEquals("https://img.example/t100.png", result.imgUrl)
        assertEquals("星空下的鲸鱼", result.text(R.id.promptText))
        // Advances one second so the loading layout is hidden after the image arrives.
        shadowOf(result.mainLooper).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, result.findViewById<View>(R.id.loadingLayout).visibility)
    }

    @Test
    fun promptTextExamplesAndEmptyPrompt() {
        val activity = open()
        val prompt = activity.findViewById<EditText>(R.id.b)
        // Typing 6000 characters stops at 5000, so the counter reads 5000/5000.
        prompt.setText("长".repeat(6000))
        assertEquals("5000/5000", activity.text(R.id.l))
        activity.click(R.id.j)
        // The example button fills in one of the served example prompts.
        assertTrue(prompt.text.toString() in listOf("夕阳下的海边小镇", "雪山下的木屋"))
        activity.click(R.id.i)
        assertEquals("0/5000", activity.text(R.id.l))
        // After clearing, submitting with an empty prompt sends nothing.
        activity.click(R.id.toCreationPainting)
        assertTrue(server.sent("submitTask").isEmpty())
    }

    @Test
    fun pickedPhotoIsUploadedAndCanBeRemoved() {
        val activity = open()
        activity.click(R.id.c)
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val photo = File.createTempFile("photo", ".jpg").apply { writeText("jpeg") }
        // Returns the photo as the result of the content pick, which starts the upload.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        server.await { activity.findViewById<View>(R.id.d).takeIf { it.visibility == View.VISIBLE } }
        // The upload key includes the signed-in user id 7.
        assertTrue(activity.viewModels().mTaskRequestBean.uImage.contains("wait4rec/7/"))
        // R.id.d removes the photo. This clears uImage and shows the add-photo hint again.
        activity.click(R.id.d)
        assertEquals("", activity.viewModels().mTaskRequestBean.uImage)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.addPhotoHint).visibility)
    }

    @Test
    fun freeExampleIsPaintedOnceChosen() {
        val activity = open()
        activity.click(R.id.tvAI)
        activity.click(R.id.toCreationPainting)
        // In the free-example mode, submitting without a chosen example only shows a prompt.
        assertEquals("请选择免费词条", ShadowToast.getTextOfLatestToast())
        server.await { activity.findViewById<RecyclerView>(R.id.recyclerView)?.findViewHolderForAdapterPosition(0) }
        activity.item(R.id.recyclerView, 0)
        activity.click(R.id.toCreationPainting)
        val result = started(activity, CreationResultActivity::class.java)
        assertEquals("月光下的猫", server.await { result.text(R.id.promptText).takeIf { it.isNotEmpty() } })
        // The chosen example's id 5 is requested exactly once.
        assertEquals(1, server.sent("getFreePainting?id=5").size)
    }

    @Test
    fun withoutVipTheActivationCodeUnlocksPainting() {
        val activity = open(vipGrade = 0)
        activity.click(R.id.toCreationPainting)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etDialogInput).setText("ABC123")
        // Confirming posts the typed code to requestCDK.
        dialog.findViewById<View>(R.id.tvDialogConfirm).performClick()
        assertEquals("激活码激活成功，欢迎使用精选达人", server.await { ShadowToast.getTextOfLatestToast() })
        assertTrue(server.sent("requestCDK").single().endsWith("""{"code":"ABC123"}"""))
        // A successful activation stores vipGrade 1 for the user in MMKV.
        assertEquals(1, MMKV.defaultMMKV().decodeObject(UserInfoState::class.java, null)!!.vipGrade)
    }

    @Test
    fun failedPaintingClosesTheResult() {
        // Status 3 is the failed state. The result screen shows a failure toast and finishes.
        server.serve("getTaskDetails", """{"status":3}""")
        val result = Robolectric.buildActivity(CreationResultActivity::class.java,
            Intent().putExtra("taskNO", "T100").putExtra("taskType", 0)).setup().get()
        assertEquals("AI绘画生成失败", server.await { ShadowToast.getTextOfLatestToast() })
        assertTrue(result.isFinishing)
    }

    /**
     * Gets the CreationViewModel from the activity's own ViewModelStore.
     */
    private fun CreationActivity.viewModels() = androidx.lifecycle.ViewModelProvider(this)[CreationViewModel::class.java]
}
