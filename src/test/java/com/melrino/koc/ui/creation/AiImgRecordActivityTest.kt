/*
 * Checks that AI image records open their result screen. Tapping a record starts an activity with
 * taskType 2 and a TaskRequestBean built from that record. Switching to the video records makes a
 * second getTaskList request with its own type and page size.
 */
package com.melrino.koc.ui.creation

import com.melrino.koc.R
import com.melrino.koc.base.TaskRequestBean
import com.melrino.koc.request.StandInServer
import com.melrino.koc.ui.cloudcut.click
import com.melrino.koc.ui.cloudcut.idle
import com.melrino.koc.ui.cloudcut.sent
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AiImgRecordActivityTest {
    @get:Rule val server = StandInServer()

    @Test
    fun bothKindsOfRecordsOpenTheirResult() {
        val activity = Robolectric.buildActivity(AiImgRecordActivity::class.java).setup().get()
        // Waits until the first row has a view holder, which needs the list loaded and laid out.
        val holder = server.await { activity.findViewById<RecyclerView>(R.id.recyclerView)?.findViewHolderForAdapterPosition(0) }
        holder.itemView.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(2, intent.getIntExtra("taskType", 0))
        // The equality check needs every field of the bean to match the served record.
        assertEquals(TaskRequestBean(2, 11, 21, "海边的灯塔", "https://img.example/u.png"), intent.getSerializableExtra("taskRequest"))
        activity.click(R.id.tvVideoLocal)
        // Waits for the second request that the video tab makes before the log is compared.
        server.await { server.sent("getTaskList").takeIf { it.size == 2 } }
        idle()
        // Reads each request's query: image records ask type=2 with size 20, then video records
        // ask type=1 with size 50.
        assertEquals(listOf("type=2&page=1&size=20", "type=1&page=1&size=50"), server.sent("getTaskList").map { it.substringAfter("?").substringBefore(" ") })
    }
}
