/*
 * Walks the dubbing flows. One test goes from the dubber list to a dubber's details, collects the
 * dubber, and configures text and background music. It then synthesises and polls the task until
 * the finished work screen opens. The other test starts the video dubbing screen from an example
 * bean, picks a dubber and a mood, and checks the video task it submits. Screen-to-screen hops use
 * next(), and music selection is returned by forwarding the picked screen's result by hand.
 */
package com.melrino.koc.ui.activity

import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.melrino.koc.R
import com.melrino.koc.base.PeascodVideoExampleBean
import com.melrino.koc.request.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DubbingTest {
    @get:Rule val server = StandInServer()

    /**
     * Finds the list inside the pager page tagged "f" plus its position. This is the tag
     * ViewPager2 gives its fragments, and the lookup throws if that page has not been created.
     */
    private fun FragmentActivity.page(position: Int) = supportFragmentManager.findFragmentByTag("f$position")!!.requireView().findViewById<RecyclerView>(R.id.list)

    @Test
    fun dubberListDetailsCollectionConfigurationLimitAndTaskPolledToTheWork() {
        // The dubber's demo text is 6000 characters long, so the config screen's 5000-character
        // limit can be checked.
        File(server.data, "v1/koc/requestDubberList.json").writeText("""{"code":0,"msg":"","data":{"data":[{"id":21,"nickname":"小雅","intro":"温柔女声","demoText":"${"字".repeat(6000)}"}]}}""")
        storeUser(vipGrade = 0)
        val dubbers = openTool("配音员列表", DubberActivity::class.java)
        settle { dubbers.shows("小雅") }
        assertTrue(dubbers.shows("我的收藏") && dubbers.shows("男声"))
        // The first list request asks for classId 4, page 1.
        assertTrue(server.log().any { it.startsWith("GET /v1/koc/requestDubberList?classId=4&page=1") })
        dubbers.findViewById<RecyclerView>(R.id.list).clickItem(0)

        val details = dubbers.next(DubberDetailsActivity::class.java)
        settle { details.shows("平静") }
        assertTrue(details.shows("温柔女声") && details.shows("广告"))
        details.click(R.id.toCollection)
        settle { details.shows("已收藏") }
        assertEquals("POST /v1/koc/requestChangeDubberCollection {\"dubberId\":21}", server.log().single { it.startsWith("POST") })
        details.click(R.id.toConfig)

        val config = details.next(DubberConfigActivity::class.java)
        settle { config.shows("平静") }
        // The 6000-character demo text arrives cut down to 5000 characters, and the counter
        // agrees.
        assertEquals(5000, config.findViewById<EditText>(R.id.text).text.length)
        assertTrue(config.shows("5000/5000字"))
        config.click(R.id.backMusic)
        val music = config.next(SelectBackMusicActivity::class.java)
        settle { music.shows("舒缓") }
        music.findViewById<RecyclerView>(R.id.recyclerView).clickItem(1)
        // Feeds the music screen's result code and intent back to the config screen's pending
        // startActivityForResult request, which a real back-stack return would do.
        shadowOf(config).receiveResult(shadowOf(config).nextStartedActivityForResult.intent, shadowOf(music).resultCode, shadowOf(music).resultIntent)
        assertTrue(config.shows("舒缓"))
        config.click(R.id.toSynthesis)
        settle { server.log().count { it.startsWith("GET /v1/koc/requestQueryDubberTask?taskId=V1") } == 1 }
        // The body text is 5000 characters long, so only its start and end are matched. musicId 9
        // belongs to the second music item picked above.
        assertTrue(server.log().any { it.startsWith("POST /v1/koc/requestCreateDubberTask {\"dubberId\":21,\"musicId\":9,\"bgmVolume\":50,\"text\":\"字字") && it.endsWith("\"emotionId\":1}") })
        // After creating task V1, the screen also pushes it with an empty type.
        assertTrue(server.log().any { it == "POST /v1/koc/requestPushDubberTask {\"taskId\":\"V1\",\"type\":\"\"}" })
        // A finished mp3Task reply with status 2 and a URL leads the config screen to open the
        // work screen.
        File(server.data, "v1/koc/requestQueryDubberTask.json").writeText("""{"code":0,"msg":"","data":{"taskId":"V1","mp3Task":{"status":2,"url":"http://a.example/v1.mp3"}}}""")
        // Waits until a screen is started, without consuming it, so that next() can still read the
        // intent.
        settle { config.started() }
        val work = config.next(DubberTaskSuccessActivity::class.java)
        settle { work.shows("配音作品：http://a.example/v1.mp3") }
    }

    @Test
    fun dubbingCategoriesDubberAndMoodMakeTheVideoTask() {
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), PeascodDubbingActivity::class.java)
            .putExtra("peascodPicBean", PeascodVideoExampleBean("模板一", "http://i.example/e1.jpg", "http://v.example/e1.mp4", 1))
        val dubbing = Robolectric.buildActivity(PeascodDubbingActivity::class.java, intent).setup().get()
        settle { dubbing.shows("小雅") }
        assertTrue(dubbing.shows("我的收藏") && dubbing.shows("女声"))
        // The first dubber item on the second category page is the dubber with id 21 in the POST
        // below.
        dubbing.page(1).clickItem(0)
        settle { dubbing.shows("平静") }
        // Picking the second mood makes emotionId 2 in the submitted task, and the list then marks
        // that mood with the play arrow.
        dubbing.findViewById<RecyclerView>(R.id.rvPeascodDubbingMood).clickItem(1)
        settle { dubbing.shows("平静 ▶") }
        dubbing.findViewById<EditText>(R.id.etPeascodDubbing).setText("大家好")
        dubbing.click(R.id.generateVideo)
        settle { dubbing.isFinishing }
        // The cover comes from the example bean passed in the intent. extra is empty because no
        // audio was uploaded in this path.
        assertEquals("POST /v1/koc/submitPeascodVideoTask {\"content\":\"大家好\",\"cover\":\"http://i.example/e1.jpg\",\"dubberId\":21,\"emotionId\":2,\"extra\":\"\"}",
            server.log().single { it.startsWith("POST") })
        dubbing.next(PeascodMotionVideoGenerateActivity::class.java)
    }
}
