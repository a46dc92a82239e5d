/*
 * Walks the publish flow for a task video. A tap before the video reply arrives shows a refetch
 * toast. Once the reply is in, a tap from a non-member is refused. A member with storage
 * permissions gets an intent to DouyinCallbackActivity. Building that activity from the captured
 * intent shows the cancel toast and leads to a submitTaskProgress request for the task with
 * progress 100.
 */
package com.melrino.koc.ui.activity

import android.Manifest
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.TextView
import com.melrino.koc.R
import com.melrino.koc.base.TaskChildBean
import com.melrino.koc.base.UserInfoState
import com.melrino.koc.base.saveUserInfo
import com.melrino.koc.douyinapi.DouyinCallbackActivity
import com.melrino.koc.request.StandInServer
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TaskVideoPublishActivityTest {
    @get:Rule val server = StandInServer()

    @Test
    fun aMemberPublishesTheTaskVideoToDouyinThroughItsStandIn() {
        val app = RuntimeEnvironment.getApplication()
        // The id 103 is the one expected in the final progress request.
        val child = TaskChildBean(id = 103, title = "发布任务", taskType = 1)
        // a tap before the video reply refetches it, and once it is in the next tap goes on
        val activity = server.holding {
            Robolectric.buildActivity(TaskVideoPublishActivity::class.java,
                Intent(app, TaskVideoPublishActivity::class.java).putExtra("taskChild", child)).setup().get().apply {
                findViewById<View>(R.id.btnToDY).performClick()
                assertEquals("视频资源获取失败，正在重新获取", ShadowToast.getTextOfLatestToast())
            }
        }
        // The tvTitle text changing shows that the video reply has been applied, so the next tap
        // takes the normal path.
        server.await { activity.findViewById<TextView>(R.id.tvTitle).text.takeIf { it == "我的作品" } }
        activity.findViewById<View>(R.id.btnToDY).performClick()
        assertEquals("您还不是会员", ShadowToast.getTextOfLatestToast())

        // A vipGrade of 1 on the saved user is what passes the member check that blocked the tap
        // before.
        MMKV.defaultMMKV().saveUserInfo(UserInfoState(userId = 1, vipGrade = 1))
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        File(Environment.getExternalStorageDirectory(), "Movies").mkdirs()
        // A 16-byte publish.mp4 is placed under the external Movies folder before the member's
        // tap.
        File(Environment.getExternalStorageDirectory(), "Movies/publish.mp4").writeBytes(ByteArray(16))
        activity.findViewById<View>(R.id.btnToDY).performClick()
        // The intent is captured instead of launched, and is then handed to a callback activity
        // built by the test.
        val answer = server.await { shadowOf(activity).nextStartedActivity }
        assertEquals(DouyinCallbackActivity::class.java.name, answer.component!!.className)
        Robolectric.buildActivity(DouyinCallbackActivity::class.java, answer).setup()
        server.await { ShadowToast.getTextOfLatestToast().takeIf { it.startsWith("用户手动取消") } }
        assertEquals("用户手动取消，用户手动取消发布", ShadowToast.getTextOfLatestToast())
        server.await { server.log().firstOrNull { "submitTaskProgress" in it } }
        // The progress request is sent even though the answer was a manual cancel, and it is the
        // last logged request.
        assertEquals("POST /v1/koc/submitTaskProgress {\"id\":103,\"progress\":100}", server.log().last())
    }
}
