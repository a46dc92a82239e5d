/*
 * Checks the task video page. It plays the task's video URL on open. It refuses the download
 * button to a non-member. Its edit button saves the file into the app's movies path and not the
 * public one. For a member, the download button saves the full file to the public Movies folder. A
 * popup appears later, and its details button opens TaskDetailsActivity with the task. The video
 * is served from server.data under the base URL read from the koc.baseUrl system property.
 */
package com.melrino.koc.ui.activity

import android.Manifest
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import com.melrino.koc.R
import com.melrino.koc.base.HomeTaskState
import com.melrino.koc.base.UserInfoState
import com.melrino.koc.base.saveUserInfo
import com.melrino.koc.request.StandInServer
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.tencent.mmkv.MMKV
import download.DownloadPathHelper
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
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VideoActivityTest {
    @get:Rule val server = StandInServer()

    @Test
    fun playsTheTaskVideoGatesTheDownloadToMembersAndOpensTheDetails() {
        File(server.data, "videos").mkdirs()
        // 2048 bytes of known content, so the saved copy can be checked by length.
        File(server.data, "videos/goods.mp4").writeBytes(ByteArray(2048) { it.toByte() })
        val url = System.getProperty("koc.baseUrl") + "videos/goods.mp4"
        val task = HomeTaskState(id = 5, title = "带货视频", video = url)
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(VideoActivity::class.java, Intent(app, VideoActivity::class.java).putExtra("homeTask", task)).setup().get()
        val player = activity.findViewById<StandardGSYVideoPlayer>(R.id.videoPlayer)
        // The player keeps its URL and playing flag in fields that are read by reflection, which
        // shows that playback started with the task's video.
        assertEquals(url, ReflectionHelpers.getField<String>(player, "url"))
        assertTrue(ReflectionHelpers.getField<Boolean>(player, "playing"))

        activity.findViewById<View>(R.id.btnDownload).performClick()
        assertEquals("您还不是会员，成为会员免费下载", ShadowToast.getTextOfLatestToast())
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // btnEdit is not gated on membership here: the file lands in the DownloadPathHelper movies
        // path while the toast stays the non-member one.
        activity.findViewById<View>(R.id.btnEdit).performClick()
        server.await { File(DownloadPathHelper.getInstance().getPath(app, Environment.DIRECTORY_MOVIES), "goods.mp4").takeIf { it.exists() } }
        assertFalse(File(Environment.getExternalStorageDirectory(), "Movies/goods.mp4").exists())
        assertEquals("您还不是会员，成为会员免费下载", ShadowToast.getTextOfLatestToast())

        MMKV.defaultMMKV().saveUserInfo(UserInfoState(userId = 1, vipGrade = 1))
        activity.findViewById<View>(R.id.btnDownload).performClick()
        server.await { ShadowToast.getTextOfLatestToast().takeIf { it == "视频已下载" } }
        // The member download writes all 2048 bytes under external Movies.
        assertEquals(2048L, File(Environment.getExternalStorageDirectory(), "Movies/goods.mp4").length())

        // Moves the clock 3 seconds forward so that the delayed popup is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layoutPopup).visibility)
        activity.findViewById<View>(R.id.btnDetails).performClick()
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(TaskDetailsActivity::class.java.name, details.component!!.className)
        // The task is passed on under the key homeTaskStates, not homeTask.
        assertEquals("带货视频", details.getParcelableExtra<HomeTaskState>("homeTaskStates")!!.title)
    }
}
