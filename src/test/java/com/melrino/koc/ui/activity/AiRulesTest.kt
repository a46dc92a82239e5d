package com.melrino.koc.ui.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.melrino.koc.R
import com.melrino.koc.base.DubberListState
import com.melrino.koc.base.PeascodVideoExampleBean
import com.melrino.koc.base.UserInfoState
import com.melrino.koc.base.decodeObject
import com.melrino.koc.request.StandInServer
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AiRulesTest {
    @get:Rule val server = StandInServer()

    /**
     * Extras are put as Serializable values, so the Ints, Strings and beans passed by the tests
     * keep their types.
     */
    private fun <T : android.app.Activity> open(screen: Class<T>, vararg extras: Pair<String, java.io.Serializable>): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), screen)
        extras.forEach { (k, v) -> intent.putExtra(k, v) }
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    private fun document(path: String, json: String) = File(server.data, "v1/koc/$path.json").writeText(json)

    @Test
    fun nonVipGenerationAndSharingWaitForAnActivatedCdkCode() {
        storeUser(vipGrade = 0)
        // With vipGrade 0 the generate button opens a dialog instead, and the log check below
        // shows that it sent no request.
        open(SyjTxtGenerateActivity::class.java, "itemId" to 7, "txt" to "原文").click(R.id.toTxtGenerate)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        document("requestCDK", """{"code":0,"msg":"","data":{"result":"success"}}""")
        val render = open(RenderVideoActivity::class.java, "renderVideoPath" to tempFile(".mp4").path)
        render.click(R.id.toShare)
        // Sharing is held back until a code is activated: nothing is started, and the code dialog
        // is the latest dialog.
        assertFalse(render.started())
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etDialogInput).setText("123456")
        dialog.findViewById<View>(R.id.tvDialogConfirm).performClick()
        settle { !dialog.isShowing }
        // The log holds exactly this POST, so the code is sent as JSON and nothing else reached
        // the server.
        assertEquals(listOf("POST /v1/koc/requestCDK {\"code\":\"123456\"}"), server.log())
        assertEquals(1, MMKV.defaultMMKV().decodeObject(UserInfoState::class.java, null)!!.vipGrade)
        render.click(R.id.toShare)
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(render).nextStartedActivity.action)
    }

    @Test
    fun missingInputAndUnfinishedWorkStopTheStep() {
        storeUser(vipGrade = 0)
        val make = open(PeascodMotionVideoMakeActivity::class.java)
        make.click(R.id.generateVideo)
        assertEquals("未监测到音频", toast())
        val dubbing = open(PeascodDubbingActivity::class.java, "peascodPicBean" to PeascodVideoExampleBean())
        dubbing.click(R.id.generateVideo)
        assertEquals("请输入配音内容", toast())
        // Waiting for some request first keeps the POST check from passing merely because nothing
        // has run yet.
        settle { server.log().isNotEmpty() }
        assertFalse(server.log().any { it.startsWith("POST") })

        val records = open(PeascodMotionVideoRecordActivity::class.java)
        settle { records.shows("作品 6") }
        // Record 1 is still being made and only shows a toast; once the stored user is removed,
        // record 0 leads to LoginActivity.
        records.findViewById<RecyclerView>(R.id.list).clickItem(1)
        assertEquals("视频正在生成中...", toast())
        MMKV.defaultMMKV().remove("userInfoBean")
        records.findViewById<RecyclerView>(R.id.list).clickItem(0)
        records.next(LoginActivity::class.java)
    }

    @Test
    fun failedRepliesAndFailedTasksAreReported() {
        storeUser(vipGrade = 1)
        // With the categories document deleted, the request fails and the generic failure toast
        // appears.
        File(server.data, "v1/koc/getSYJCategories.json").delete()
        open(SyjCategoryActivity::class.java)
        settle { toast() == "数据获取失败请重试" }

        document("requestConfigDubbingChange", """{"code":500,"msg":"识别服务繁忙","data":null}""")
        val image = open(ImageToTextActivity::class.java)
        image.click(R.id.selectImage)
        image.pick(tempFile(".png"))
        // The toast carries the reply's msg text, and the select button is enabled again once
        // recognition ends.
        settle { toast() == "识别服务繁忙" && !image.shows("识别中...") }
        assertTrue(image.findViewById<View>(R.id.selectImage).isEnabled)

        // A status of -1 in a task reply ends in a failure message, both for dubbing here and for
        // text generation below.
        document("requestQueryDubberTask", """{"code":0,"msg":"","data":{"taskId":"V1","mp3Task":{"status":-1}}}""")
        val config = open(DubberConfigActivity::class.java, "dubberBean" to DubberListState(21, "小雅", "", "欢迎光临"))
        config.click(R.id.toSynthesis)
        settle { toast() == "配音合成失败，请重试" }

        document("getAITaskInfo", """{"code":0,"msg":"","data":{"status":-1,"taskNo":"A1"}}""")
        val text = open(TxtGenerationActivity::class.java)
        text.findViewById<EditText>(R.id.titleInput).setText("夏季防晒")
        text.click(R.id.toGenerate)
        settle { text.shows("文案生成失败，请稍后重试") }
    }
}
