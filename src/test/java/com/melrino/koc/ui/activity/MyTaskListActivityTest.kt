/*
 * Checks that the task list opens on the platform chosen by the launching intent, fetches that
 * platform's tasks, and copies that platform's link for a task. It then switches to the other tab,
 * which fetches again with the other cid, and checks that the copy and share buttons of the same
 * row now put that platform's link and the task title on the clipboard. Replies come from the
 * StandInServer rule, whose log() holds one line per request in the order they were sent.
 */
package com.melrino.koc.ui.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MyTaskListActivityTest {
    @get:Rule val server = StandInServer()

    @Test
    fun opensOnTheCallersPlatformTabSwitchesTabsAndCopiesThatPlatformsLink() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MyTaskListActivity::class.java)
            .putExtra("selectIndex", 1).putExtra("taskStudy", false)
        val activity = Robolectric.buildActivity(MyTaskListActivity::class.java, intent).setup().get()
        // Moves the main looper 200 ms forward so that delayed posts from setup run before the
        // list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val list = server.await { activity.findViewById<RecyclerView>(R.id.recyclerView).takeIf { it.childCount == 1 } }
        assertEquals("我的任务一", list.getChildAt(0).findViewById<TextView>(R.id.tvTitle).text)
        // single() also asserts that exactly one request has been made at this point, so opening
        // the page does not fetch both tabs.
        assertTrue(server.log().single().contains("cid=1"))
        val clip = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        list.getChildAt(0).findViewById<View>(R.id.item_copy).performClick()
        assertEquals("https://ks.example/21", clip.primaryClip!!.getItemAt(0).text)

        val douyin = activity.findViewById<View>(R.id.tvDouyinTab)
        // A positive width shows that layout has run, and equal widths show that the two tabs
        // share the row evenly.
        assertTrue(douyin.width > 0 && douyin.width == activity.findViewById<View>(R.id.tvKuaishouTab).width)
        douyin.performClick()
        // Waits until the tab click has produced a second logged request before reading it.
        server.await { server.log().takeIf { it.size == 2 } }
        assertTrue(server.log()[1].contains("cid=0"))
        list.getChildAt(0).findViewById<View>(R.id.item_copy).performClick()
        assertEquals("https://goods.example/21", clip.primaryClip!!.getItemAt(0).text)
        // On the tvDouyinTab, the share button puts the task title on the clipboard, not a link.
        list.getChildAt(0).findViewById<View>(R.id.item_share).performClick()
        assertEquals("我的任务一", clip.primaryClip!!.getItemAt(0).text)
    }
}
