/*
 * Robolectric tests of the cut-task page in MainActivity. They cover the category tabs and the
 * first list, opening a task's details and copying its code, the empty state following each
 * refresh, and the loaded list surviving a recreated child view. Each test starts MainActivity,
 * takes the page by its tab label through homePage, and waits through server.await until the list
 * holds the number of rows served. The server's log of request lines is used to check which
 * queries were sent.
 */
package com.melrino.koc.ui.fragment

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.melrino.koc.R
import com.melrino.koc.request.StandInServer
import com.melrino.koc.ui.cloudcut.fail
import com.melrino.koc.ui.cloudcut.serve
import com.melrino.koc.ui.activity.CutTaskDetailsActivity
import com.melrino.koc.ui.activity.MainActivity
import com.melrino.koc.ui.activity.homePage
import com.melrino.koc.ui.activity.settle
import com.scwang.smart.refresh.layout.constant.RefreshState
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import refresh.RefreshLayout

@RunWith(RobolectricTestRunner::class)
class CutTasksTest {
    /**
     * JUnit builds a new test instance per test, so each test gets its own server rule, with its
     * own replies and request log.
     */
    @get:Rule val server = StandInServer()

    @Test
    fun categoryTabsListTheirCutTasksAndATaskShowsItsDetails() {
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val page = host.homePage("剪辑任务").requireView()
        // await reruns the block until it returns non-null and then returns that value. With
        // takeIf on childCount == 1, the wait lasts until the single served task row is laid out.
        val list = server.await { page.findViewById<RecyclerView>(R.id.b)?.takeIf { it.childCount == 1 } }
        val navigator = page.findViewById<MagicIndicator>(R.id.magicIndicator).navigator as CommonNavigator
        // Titles are read from the navigator's title views at indices 0 until count, so the order
        // of the categories is checked as well as their names.
        assertEquals(listOf("影视剪辑", "游戏剪辑"), (0 until navigator.adapter.count).map { (navigator.getPagerTitleView(it) as TextView).text.toString() })
        // Checks that the list request carried cid=31, not just that rows appeared.
        assertTrue(server.log().any { it.contains("getCutTaskList?cid=31") })

        list.getChildAt(0).performClick()
        // nextStartedActivity hands over the intent the row click started. Building
        // CutTaskDetailsActivity from it checks that the extras carry the task into the details
        // screen.
        val intent = shadowOf(host).nextStartedActivity
        val details = Robolectric.buildActivity(CutTaskDetailsActivity::class.java, intent).setup().get()
        assertEquals("剪辑任务一", details.findViewById<TextView>(R.id.tvTitle).text)
        assertEquals("在发布剪辑视频", details.findViewById<TextView>(R.id.tvDetails).text)
        // The copy button puts the task's code on the clipboard and shows a toast. Both are read
        // back through Robolectric's clipboard service and toast shadow.
        details.findViewById<View>(R.id.btnCopyPio).performClick()
        val clip = details.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("PIO-41", clip.primaryClip!!.getItemAt(0).text)
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun emptyStateFollowsEachRefreshedList() {
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val page = host.homePage("剪辑任务").requireView()
        val list = server.await { page.findViewById<RecyclerView>(R.id.b)?.takeIf { it.childCount == 1 } }
        // Both views turn visible when the list is empty and hidden when it has rows. They are
        // asserted as a pair, so either one going wrong fails the test.
        val empty = listOf(page.findViewById<View>(R.id.a), page.findViewById<View>(R.id.d))
        assertEquals(listOf(false, false), empty.map { it.isVisible })
        // Holding the first row lets the test click it after the failed refresh has emptied the
        // list.
        val removedRow = list.getChildAt(0)

        // After this, getCutTaskList replies with a failure carrying the given message, so the
        // refresh below ends with no rows.
        server.fail("getCutTaskList", "加载失败")
        page.findViewById<RefreshLayout>(R.id.c).autoRefresh()
        // The same RecyclerView reaching zero rows shows that the failure cleared the old data
        // rather than keeping it.
        server.await { list.takeIf { it.childCount == 0 } }
        assertEquals(listOf(true, true), empty.map { it.isVisible })
        // a tap on a row that has left the list finds no task
        removedRow.performClick()
        assertNull(shadowOf(host).nextStartedActivity)
        // the header closes only as time passes, and a refresh starts only from a closed header
        settle { page.findViewById<RefreshLayout>(R.id.c).state == RefreshState.None }

        // The new reply holds two tasks, ids 41 and 42. The wait below therefore ends at two rows,
        // and both empty views must hide again.
        server.serve("getCutTaskList", """[{"id":41,"title":"剪辑任务一"},{"id":42,"title":"剪辑任务二"}]""")
        page.findViewById<RefreshLayout>(R.id.c).autoRefresh()
        server.await { list.takeIf { it.childCount == 2 } }
        assertFalse(empty.any { it.isVisible })
    }

    @Test
    fun aRecreatedViewShowsTheLoadedList() {
        // The fragment is kept rather than its view, because the detach and attach below replace
        // the view.
        val tasks = Robolectric.buildActivity(MainActivity::class.java).setup().get().homePage("剪辑任务")
        server.await { tasks.requireView().findViewById<RecyclerView>(R.id.b)?.takeIf { it.childCount == 1 } }
        // single() fails if the page holds zero TaskChildFragments or more than one.
        val child = tasks.childFragmentManager.fragments.filterIsInstance<TaskChildFragment>().single()
        // Detaching destroys the child's view but keeps the fragment, and attaching builds a new
        // view. No new reply is awaited, so the adapter must still hold the one task loaded
        // before.
        tasks.childFragmentManager.beginTransaction().detach(child).commitNow()
        tasks.childFragmentManager.beginTransaction().attach(child).commitNow()
        // itemCount checks the adapter's data straight after commitNow, with no wait on layout.
        assertEquals(1, child.requireView().findViewById<RecyclerView>(R.id.b).adapter?.itemCount)
    }
}
