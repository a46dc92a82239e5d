/*
 * Goes from the main shell's third tab into the task centre, where each task row holds its own
 * lesson list. It checks that tapping a task title collapses and reopens that list, and that a
 * lesson opens TaskVideoActivity. There, the test fires the player's progress listener directly
 * with a position near the end. The lesson must then show as done, and exactly one progress submit
 * must have progress 100.
 */
package com.melrino.koc.ui.fragment

import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.melrino.koc.R
import com.melrino.koc.base.TaskBean
import com.melrino.koc.base.UserInfoState
import com.melrino.koc.base.saveUserInfo
import com.melrino.koc.request.StandInServer
import com.melrino.koc.ui.activity.MainActivity
import com.melrino.koc.ui.activity.TaskVideoActivity
import com.melrino.koc.ui.activity.selectTab
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class CourseTasksTest {
    @get:Rule val server = StandInServer()

    /**
     * Reads the title of each laid-out child, so it covers only rows that have views.
     */
    private fun titles(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() }

    @Test
    fun taskCentreExpandsTasksAndALessonPlaysToTheEndAndIsSubmitted() {
        MMKV.defaultMMKV().saveUserInfo(UserInfoState(userId = 7, vipGrade = 1))
        // Removes the served user-info document before the shell starts.
        java.io.File(server.data, "v1/koc/requestUserInfo.json").delete()
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.selectTab(2)
        val center = host.supportFragmentManager.fragments.filterIsInstance<CenterFragment>().single()
        // Waits for the TaskCenterFragment inside CenterFragment, then waits for its task list to
        // hold one row.
        val tasks = server.await { center.childFragmentManager.fragments.filterIsInstance<TaskCenterFragment>().firstOrNull()?.view
            ?.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.childCount == 1 } }
        // The shell's onResume and the task centre each fetch the tasks: the tap waits until both replies are applied.
        val account = host.mainAccountRequest
        // Two logged requests are not enough to go on: every child Job of the view model's scope
        // must also have finished before the rows are tapped.
        server.await { account.takeIf { server.log().count { "getCourseTaskList" in it } == 2 && account.viewModelScope.coroutineContext[Job]!!.children.none { it.isActive } } }
        val task = tasks.getChildAt(0)
        val lessons = task.findViewById<RecyclerView>(R.id.recyclerView)
        server.await { lessons.takeIf { it.childCount == 2 } }
        assertEquals(listOf("第一课", "第二课"), titles(lessons))

        // Tapping the task title collapses its lessons to zero rows and changes the title's
        // marker.
        task.findViewById<TextView>(R.id.tvTitle).performClick()
        server.await { tasks.getChildAt(0).findViewById<RecyclerView>(R.id.recyclerView).takeIf { it.childCount == 0 } }
        assertEquals("▶ T", tasks.getChildAt(0).findViewById<TextView>(R.id.tvTitle).text)
        tasks.getChildAt(0).findViewById<TextView>(R.id.tvTitle).performClick()
        val reopened = server.await { tasks.getChildAt(0).findViewById<RecyclerView>(R.id.recyclerView).takeIf { it.childCount == 2 } }
        // Opening the second lesson passes its index 1 and the task bean with cid 7.
        reopened.getChildAt(1).performClick()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(1, intent.getIntExtra("select", -1))
        assertEquals(7, (intent.getSerializableExtra("taskVideoBean") as TaskBean).cid)

        val video = Robolectric.buildActivity(TaskVideoActivity::class.java, intent).setup().get()
        val player = video.findViewById<StandardGSYVideoPlayer>(R.id.videoPlayer)
        // The player keeps the video URL in a private field, which is read by reflection.
        assertEquals("https://video.example/2.mp4", ReflectionHelpers.getField<String>(player, "url"))
        // Reports 59 of 60 seconds played, close enough to the end that the lesson counts as
        // finished.
        ReflectionHelpers.getField<GSYVideoProgressListener>(player, "progressListener").onProgress(99, 0, 59_000, 60_000)
        shadowOf(Looper.getMainLooper()).idle()
        val rows = video.findViewById<RecyclerView>(R.id.recyclerView)
        server.await { rows.getChildAt(1)?.findViewById<TextView>(R.id.tvProgress)?.text?.takeIf { it == "已完成" } }
        server.await { server.log().firstOrNull { "submitTaskProgress" in it } }
        // Exactly one progress submit was sent, and it carries progress 100.
        assertEquals(true, server.log().single { "submitTaskProgress" in it }.contains("\"progress\":100"))
    }
}
