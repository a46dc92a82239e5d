/*
 * Covers the digital-human video flow. Examples are previewed, a template, a photo and audio are
 * picked and uploaded, and the submitted task is polled until its video is ready, then reopened
 * from the records list. Two further tests drive the in-screen audio recorder through a
 * ShadowAudioRecord source set up by microphone(). The source is static on the shadow, so each
 * recording test clears it before its final checks. Uploads are recognised in server.log() by
 * their PUT lines under the peascod wait4rec folder of user 1001.
 */
package com.melrino.koc.ui.activity

import android.Manifest
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.melrino.koc.R
import com.melrino.koc.request.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DigitalHumanVideoTest {
    @get:Rule val server = StandInServer()

    @Test
    fun examplesPreviewMakeFromPickedImageAndAudioPolledUntilDoneAndRecords() {
        storeUser(vipGrade = 0)
        val examples = Robolectric.buildActivity(PeascodActivity::class.java).setup().get()
        settle { examples.shows("数字人小美") }
        examples.findViewById<RecyclerView>(R.id.b).clickItem(0)
        val preview = examples.next(PeascodVideoPreviewActivity::class.java)
        assertTrue(preview.shows("口播") && preview.shows("http://v.example/3.mp4"))

        // openTool launches its own MainActivity, separate from the examples screen above.
        val make = openTool("数字人视频制作", PeascodMotionVideoMakeActivity::class.java)
        settle { make.shows("模板二") }
        make.findViewById<RecyclerView>(R.id.c).clickItem(1)
        make.click(R.id.selectPic)
        make.pick(tempFile(".jpg"))
        settle { make.shows("形象照片已上传") }
        make.click(R.id.selectSoundFile)
        make.pick(tempFile(".mp3"))
        // Picking the audio file is what leads to the submit POST. The test waits for that POST,
        // by which point both PUT uploads are logged.
        settle { server.log().any { it.startsWith("POST /v1/koc/submitPeascodVideoTask") } }
        // Keeps only the path from each "PUT <path> <body>" line by cutting after the method and
        // before the next space.
        val uploads = server.log().filter { it.startsWith("PUT /upload/peascod/wait4rec/1001/") }.map { it.substringAfter("PUT ").substringBefore(" ") }
        // The photo must be uploaded before the audio. Comparing the extensions checks both the
        // order and the count.
        assertEquals(listOf(".jpg", ".mp3"), uploads.map { it.substring(it.lastIndexOf('.')) })
        val base = System.getProperty("koc.baseUrl").trimEnd('/')
        assertEquals("POST /v1/koc/submitPeascodVideoTask {\"content\":\"\",\"cover\":\"$base${uploads[0]}\",\"dubberId\":0,\"emotionId\":0,\"extra\":\"$base${uploads[1]}\"}",
            server.log().single { it.startsWith("POST") })

        // The make screen finishes itself after submitting, and only then is the started generate
        // screen taken.
        settle { make.isFinishing }
        val generate = make.next(PeascodMotionVideoGenerateActivity::class.java)
        // Exactly one detail poll for task 5 means the generate screen has asked once and still
        // shows the waiting state.
        settle { server.log().count { it.startsWith("GET /v1/koc/getPeascodVideoTaskDetails?id=5") } == 1 }
        assertTrue(generate.shows("视频生成中..."))
        // Status 2 in this reply is the state after which the screen shows the finished video.
        File(server.data, "v1/koc/getPeascodVideoTaskDetails.json").writeText("""{"code":0,"msg":"","data":{"id":5,"status":2,"video":"http://v.example/r5.mp4"}}""")
        settle { generate.shows("视频已生成") }
        assertTrue(generate.shows("http://v.example/r5.mp4"))

        val records = Robolectric.buildActivity(PeascodMotionVideoRecordActivity::class.java).setup().get()
        settle { records.shows("作品 6") }
        assertTrue(server.log().any { it.startsWith("GET /v1/koc/getPeascodVideoTaskList?type=2&page=1&size=20") })
        records.findViewById<RecyclerView>(R.id.list).clickItem(0)
        // The list item must open the generate screen with the task of id 5 passed as the
        // peascodTaskBean extra.
        assertEquals(5, (records.next(PeascodMotionVideoGenerateActivity::class.java).intent.getSerializableExtra("peascodTaskBean") as com.melrino.koc.base.PeascodOfficeTaskInfo).id)
    }

    /**
     * Grants RECORD_AUDIO and installs a source that fills every read in full after sleeping
     * sizeInBytes / 32 milliseconds. For example, a 3200-byte read takes 100 ms, so the recording
     * timer advances at a wall-clock pace.
     */
    private fun microphone() {
        storeUser(vipGrade = 0)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                Thread.sleep(sizeInBytes / 32L)
                return sizeInBytes
            }
        })
    }

    @Test
    fun recordedAudioIsTimedConvertedToWavAndUploadedAndAResetTakeIsDropped() {
        microphone()
        val make = Robolectric.buildActivity(PeascodMotionVideoMakeActivity::class.java).setup().get()
        make.click(R.id.toRecord)
        assertTrue(make.findViewById<View>(R.id.a).isShown)
        make.click(R.id.toRecordStart)
        settle { make.shows("00:02") }
        make.click(R.id.toRecordReset)
        // The reset shows its toast at once, without waiting on the looper.
        assertEquals("音频录制已重置", ShadowToast.getTextOfLatestToast())
        make.click(R.id.toRecordStart)
        settle { make.shows("00:01") }
        // During the second take nothing has been uploaded yet, so the take dropped by the reset
        // was never sent.
        assertTrue(server.log().none { it.startsWith("PUT ") })
        settle { make.shows("00:02") }
        make.click(R.id.toRecordAudition)
        // Auditioning the finished take converts and uploads it, and the success toast marks the
        // end of that work.
        settle { ShadowToast.getTextOfLatestToast() == "录音上传成功" }
        val wav = server.log().single { it.startsWith("PUT ") }
        ShadowAudioRecord.clearSource()
        // The trailing space after .wav checks that the path itself ends in that extension, before
        // the body part of the log line.
        assertTrue(wav.startsWith("PUT /upload/peascod/wait4rec/1001/") && wav.contains(".wav "))
        assertTrue(make.shows("音频已上传"))
    }

    @Test
    fun finishingBeforeAnyTakeIsReportedAndClosingStopsTheTimer() {
        microphone()
        val controller = Robolectric.buildActivity(PeascodMotionVideoMakeActivity::class.java).setup()
        val make = controller.get()
        make.click(R.id.toRecord)
        // Auditioning before any take only reports completion with a toast.
        make.click(R.id.toRecordAudition)
        assertEquals("音频录制完成", ShadowToast.getTextOfLatestToast())
        make.click(R.id.toRecordStart)
        settle { make.shows("00:01") }
        // Taken before destroy, while the activity still holds its ViewModel, so this is the
        // screen's own timer field.
        val time = ViewModelProvider(make)[PeascodMotionVideoMakeViewModel::class.java].audioTime
        controller.pause().stop().destroy()
        ShadowAudioRecord.clearSource()
        val shown = time.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // After the pause, stop and destroy, three seconds of looper time must not move the timer
        // value.
        assertEquals(shown, time.get())
    }
}
