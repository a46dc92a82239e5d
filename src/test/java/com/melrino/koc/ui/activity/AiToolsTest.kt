/*
 * Exercises the AI tool screens through their real UI against the server rule. The tests open
 * screens through the tools tab or build them directly, click and pick files with the AiScreens
 * helpers, and wait with settle. They then check the request lines in server.log() and the text
 * the screen shows. The recognition and generation tests let the screen start polling first, then
 * write a finished reply under server.data and wait for the result to appear. This order checks
 * the in-progress label before the result exists.
 */
package com.melrino.koc.ui.activity

import android.content.Intent
import android.widget.EditText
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AiToolsTest {
    /**
     * The rule serves the JSON files under server.data and records each request as a line of
     * method, path and body, which the assertions below match.
     */
    @get:Rule val server = StandInServer()

    private fun recognised(document: String) = File(server.data, "v1/koc/requestDubbingState.json")
        .writeText("""{"code":0,"msg":"","data":{"textAddress":"${System.getProperty("koc.baseUrl")}text/$document"}}""")

    @Test
    fun imageToTextUploadsPollsAndShowsTheText() {
        storeUser(vipGrade = 0)
        val screen = openTool("图片转文字", ImageToTextActivity::class.java)
        screen.click(R.id.selectImage)
        screen.pick(tempFile(".png"))
        // Waits for the first status poll for task R1, which proves the upload and the submit
        // already happened.
        settle { server.log().any { it.startsWith("GET /v1/koc/requestDubbingState?taskId=R1") } }
        assertTrue(screen.shows("识别中..."))
        // The upload name ends in digits that vary from run to run, so a regex checks only its
        // shape. The 1001 in the path is the user id saved by storeUser, and taskType is image for
        // this screen.
        assertTrue(server.log().any { it.matches(Regex("POST /v1/koc/requestConfigDubbingChange \\{\"media\":\"\",\"mediaAddress\":\"http.*/upload/dubbing-recognition/image/1001/\\d+\\.png\",\"taskType\":\"image\"}")) })
        recognised("i1.json")
        settle { screen.shows("图片里的字") }
        // The counter reads 5/5000 because the recognised text has five characters. The progress
        // label must be gone once the text is shown.
        assertTrue(screen.shows("5/5000字") && !screen.shows("识别中..."))
    }

    @Test
    fun copyWritingOfASharedVideoAndOfALocalVideo() {
        storeUser(vipGrade = 0)
        val screen = openTool("文案提取", CopyWritingActivity::class.java)
        screen.findViewById<EditText>(R.id.link).setText("https://v.douyin.example/abc")
        screen.click(R.id.toNet)
        settle { server.log().any { it.startsWith("GET /v1/koc/requestDubbingState") } }
        // The submitted mediaAddress is the resolved video address, not the share link typed into
        // the field.
        assertTrue(server.log().contains("POST /v1/koc/requestConfigDubbingChange {\"media\":\"\",\"mediaAddress\":\"https://video.example/v.mp4\",\"taskType\":\"video\"}"))
        recognised("r1.json")
        settle { screen.shows("第二句") }
        // One line of the result is shown while another line of the same document is not.
        assertTrue(screen.shows("第一句") && !screen.shows("别的声道"))

        screen.click(R.id.toLocal)
        screen.pick(tempFile(".mp4"))
        // The local-video run reuses the r1.json reply still on disk, so a second fetch of that
        // document marks its completion.
        settle { server.log().count { it.startsWith("GET /text/r1.json") } == 2 }
        // Picking a local file uploads it with PUT under the video folder of user 1001 before
        // recognition.
        assertTrue(server.log().any { it.startsWith("PUT /upload/dubbing-recognition/video/1001/") })
    }

    @Test
    fun textGenerationForAVipIsPolledUntilDone() {
        storeUser(vipGrade = 1)
        // Built directly rather than through openTool, with a vipGrade 1 user stored.
        val screen = Robolectric.buildActivity(TxtGenerationActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.titleInput).setText("夏季防晒")
        screen.click(R.id.toGenerate)
        settle { server.log().any { it.startsWith("GET /v1/koc/getAITaskInfo?taskNo=A1") } }
        // Marks task A1 done with status 1 only after its first poll has been seen.
        File(server.data, "v1/koc/getAITaskInfo.json").writeText("""{"code":0,"msg":"","data":{"status":1,"taskNo":"A1","content":"防晒要趁早"}}""")
        settle { screen.shows("防晒要趁早") }
        // Exactly one POST must be logged: the submit carrying the typed title. Polling adds only
        // GET lines.
        assertEquals("POST /v1/koc/submitAITextTask {\"title\":\"夏季防晒\"}", server.log().single { it.startsWith("POST") })
    }

    @Test
    fun renderedVideoIsSharedByAVip() {
        storeUser(vipGrade = 1)
        val video = tempFile(".mp4")
        val intent = Intent(RuntimeEnvironment.getApplication(), RenderVideoActivity::class.java).putExtra("renderVideoPath", video.path)
        val screen = Robolectric.buildActivity(RenderVideoActivity::class.java, intent).setup().get()
        assertTrue(screen.shows(video.path) && screen.shows("视频已完成"))
        screen.click(R.id.toShare)
        // The share click starts a chooser, and the chooser keeps the actual send intent in its
        // EXTRA_INTENT extra.
        val send = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("video/*", send.type)
        // The shared stream is a content Uri under the app's fileprovider authority, not a file
        // path.
        assertTrue(send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString().startsWith("content://com.melrino.koc.fileprovider/"))
    }
}
