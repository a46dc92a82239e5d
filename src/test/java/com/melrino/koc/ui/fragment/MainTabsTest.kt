/*
 * A Robolectric walk through MainActivity's bottom tabs on a 360x800 dp screen. It checks the home
 * ranking text and category tabs, and a tool row opening CreationActivity. It checks the cloud-cut
 * task tabs and lists, and the My page's user texts along with a row that moves the pager. Finally
 * it checks that going back to home and then to the task tab again still shows the loaded task.
 * Two helpers wrap server.await: text waits for a view's text to contain a part, and row waits for
 * the item view at an adapter position.
 */
package com.melrino.koc.ui.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.melrino.koc.R
import com.melrino.koc.base.UserInfoState
import com.melrino.koc.base.decodeObject
import com.melrino.koc.request.StandInServer
import com.melrino.koc.ui.activity.MainActivity
import com.melrino.koc.ui.activity.selectTab
import com.tencent.mmkv.MMKV
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class MainTabsTest {
    @get:Rule val server = StandInServer()

    /**
     * Returns null, and so keeps waiting, while the view is missing or its text lacks part.
     */
    private fun MainActivity.text(id: Int, part: String) = server.await { findViewById<TextView>(id)?.text?.toString()?.takeIf { part in it } }

    /**
     * findViewHolderForAdapterPosition is null until that position is bound and laid out, so row
     * waits and then returns the holder's itemView.
     */
    private fun RecyclerView.row(position: Int) = server.await { findViewHolderForAdapterPosition(position)?.itemView }

    @Test
    fun tabsShowTheirContent() {
        // The requestUserInfo reply is rewritten with userId 1001 and nickname 小明. The next line
        // waits until MMKV holds a decoded UserInfoState, that is, until the reply has been saved.
        java.io.File(server.data, "v1/koc/requestUserInfo.json").writeText("{\"code\":0,\"msg\":\"\",\"data\":{\"userId\":1001,\"nickName\":\"小明\"}}")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        server.await { MMKV.defaultMMKV().decodeObject(UserInfoState::class.java, null) }
        activity.text(R.id.homeDelivery, "小林 ¥1288.00")
        val homeTabs = activity.findViewById<MagicIndicator>(R.id.magicHome).navigator as CommonNavigator
        assertEquals("快手专区", (homeTabs.getPagerTitleView(1) as TextView).text)

        activity.selectTab(1)
        // Row 1 of the tool list must start CreationActivity, which is checked by its class name
        // as a string.
        activity.supportFragmentManager.fragments.filterIsInstance<ToolFragment>().single().requireView().findViewById<RecyclerView>(R.id.recyclerView).row(1).performClick()
        assertEquals("com.melrino.koc.ui.creation.CreationActivity", shadowOf(activity).nextStartedActivity.component!!.className)

        activity.selectTab(3)
        // The cast to a nullable CommonNavigator lets await keep waiting while the indicator has
        // no navigator yet.
        val taskTabs = server.await { activity.findViewById<MagicIndicator>(R.id.ccMagic).navigator as CommonNavigator? }
        assertEquals("高佣", (taskTabs.getPagerTitleView(1) as TextView).text)
        // The row's item view is itself a TextView, so its text is read directly.
        assertEquals("零食剪辑任务", (activity.findViewById<RecyclerView>(R.id.c).row(0) as TextView).text)
        // The cloud-cut child fragment sits one level down, so it is searched among the children
        // of every top-level fragment. The wait ends when one has a view.
        val child = server.await { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<com.melrino.koc.ui.cloudcut.CloudCutTaskChildFragment>().firstOrNull()?.view }
        assertEquals("零食剪辑任务", (child.findViewById<RecyclerView>(R.id.recyclerView).row(0) as TextView).text)
        // startsWith pins the method and path together with cid=31 and page=1 as the first query
        // parameters.
        assertTrue(server.log().any { it.startsWith("GET /v1/koc/getCloudCutTaskList?cid=31&page=1") })

        activity.selectTab(4)
        activity.text(R.id.myNickName, "小明")
        activity.text(R.id.myCode, "KOC1001")
        activity.text(R.id.myMoney, "累计收益 ¥523.00")
        val my = activity.supportFragmentManager.fragments.filterIsInstance<MyFragment>().single()
        my.requireView().findViewById<RecyclerView>(R.id.recyclerView).row(1).performClick()
        // The click's effect on the pager is applied only once the main looper has idled. After
        // that, the pager must be on item 2.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, activity.findViewById<ViewPager>(R.id.viewPager).currentItem)

        activity.selectTab(0)
        val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        assertEquals("快手专区", ((activity.findViewById<MagicIndicator>(R.id.magicHome).navigator as CommonNavigator).getPagerTitleView(1) as TextView).text)
        // Home must have loaded rows before the switch back to tab 3, which must still show the
        // same first task.
        server.await { home.childFragmentManager.fragments.filterIsInstance<HomeChildFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.childCount > 0 } }
        activity.selectTab(3)
        assertEquals("零食剪辑任务", (activity.findViewById<RecyclerView>(R.id.c).row(0) as TextView).text)
    }
}
