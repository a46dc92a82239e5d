/*
 * Robolectric tests of the distribution screen under the My tab and of CommissionRankActivity.
 * They cover the user header, three ranking tabs each filled from its own reply, the fuller
 * ranking screen, and a failed ranking reply shown as a toast. The rows helper turns a
 * RecyclerView lookup into "nickname value" strings once rows exist, so each ranking is compared
 * as plain text.
 */
package com.melrino.koc.ui.fragment

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melrino.koc.R
import com.melrino.koc.base.UserInfoState
import com.melrino.koc.base.saveUserInfo
import com.melrino.koc.databinding.FragmentDistributionBinding
import com.melrino.koc.request.StandInServer
import com.melrino.koc.ui.activity.CommissionRankActivity
import com.melrino.koc.ui.activity.MainActivity
import com.melrino.koc.ui.activity.selectTab
import com.tencent.mmkv.MMKV
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DistributionFragmentTest {
    @get:Rule val server = StandInServer()

    /**
     * On each await pass, rows first advances the main looper by 50 ms so that posted work can
     * run. It then calls the lookup again, because the page, its view or the list can still be
     * null. It returns null, and so keeps waiting, until the list has at least one child.
     */
    private fun rows(list: () -> RecyclerView?): List<String> = server.await {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        list()?.takeIf { it.childCount > 0 }?.let { view ->
            (0 until view.childCount).map {
                val row = view.getChildAt(it)
                "${row.findViewById<TextView>(R.id.nickname).text} ${row.findViewById<TextView>(R.id.value).text}"
            }
        }
    }

    @Test
    fun showsTheUserAndTheThreeRankingsAsTabs() {
        MMKV.defaultMMKV().saveUserInfo(UserInfoState(userId = 7, nickName = "小王"))
        MMKV.defaultMMKV().putString("userInfoCode", "KOC1001")
        // With the requestUserInfo reply file deleted, the header is expected to show the nickname
        // and code written to MMKV just above.
        File(server.data, "v1/koc/requestUserInfo.json").delete()
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.selectTab(4)
        // After selectTab(4), MyFragment is taken from the activity's fragments and
        // DistributionFragment from MyFragment's children. The wait ends only when that child
        // exists and has a view.
        val my = host.supportFragmentManager.fragments.filterIsInstance<MyFragment>().single()
        val fragment = server.await { my.childFragmentManager.fragments.filterIsInstance<DistributionFragment>().firstOrNull()?.takeIf { it.view != null } }
        val binding = fragment.binding as FragmentDistributionBinding
        assertEquals("小王", fragment.requireView().findViewById<TextView>(R.id.nickName).text.toString())
        assertEquals("邀请码：KOC1001", fragment.requireView().findViewById<TextView>(R.id.userCode).text.toString())
        val navigator = binding.indicator.navigator as CommonNavigator
        // Pages are found by the tags f0, f1 and f2. page(i) returns a lookup lambda rather than a
        // list, so rows can rerun it while the page is still being created.
        val page = { index: Int -> { fragment.childFragmentManager.findFragmentByTag("f$index")?.view?.findViewById<RecyclerView>(R.id.recyclerView) } }
        assertEquals(listOf("小林 1288.00", "阿杰 960.50"), rows(page(0)))
        (navigator.getPagerTitleView(1) as TextView).performClick()
        assertEquals(listOf("小美 399.00"), rows(page(1)))
        (navigator.getPagerTitleView(2) as TextView).performClick()
        // The third ranking shows a whole number, unlike the two-decimal amounts in the first two.
        assertEquals(listOf("大伟 12"), rows(page(2)))
        binding.moreRank.performClick()
        // moreRank starts CommissionRankActivity. Built from that intent, it must list the same
        // two rows as the first tab.
        val rank = Robolectric.buildActivity(CommissionRankActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertEquals(listOf("小林 1288.00", "阿杰 960.50"), rows { rank.findViewById(R.id.recyclerView) })
    }

    @Test
    fun aFailedRankingReplyIsShownAsAMessage() {
        // The reply file gets code 500 and a msg, and the msg text is what the toast must show.
        File(server.data, "v1/koc/requestDistriDeliverNumber.json").writeText("""{"code":500,"msg":"排行暂不可用"}""")
        Robolectric.buildActivity(CommissionRankActivity::class.java).setup()
        // getTextOfLatestToast is null until a toast has been shown, so await waits for the first
        // one.
        assertEquals("排行暂不可用", server.await { ShadowToast.getTextOfLatestToast() })
    }
}
