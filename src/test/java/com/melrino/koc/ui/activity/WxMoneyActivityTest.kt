/*
 * Drives the income-detail, withdrawal and withdrawal-record screens against StandInServer. Each
 * test reads list rows with texts and checks both the screen and the request log the server keeps.
 * The helpers must be called in a set order: texts is used first to wait until a page has loaded,
 * then loadMore fetches the next page. Failure cases replace a served response file before the
 * screen opens, so the screen's first request already gets the error.
 */
package com.melrino.koc.ui.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melrino.koc.R
import com.melrino.koc.databinding.ActivityMoneyDetailsBinding
import com.melrino.koc.request.StandInServer
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
class WxMoneyActivityTest {
    @get:Rule val server = StandInServer()

    /**
     * Each try advances the main looper by 50 ms, then yields rows only once the RecyclerView has
     * exactly count children. Each row becomes the texts of ids joined by one space. For example,
     * ids title and amount give a row such as "带货佣金 12.80". Until then the block yields null, so
     * await keeps trying.
     */
    private fun texts(root: View, count: Int, vararg ids: Int): List<String> = server.await {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        root.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.childCount == count }?.let { list ->
            (0 until count).map { i -> ids.joinToString(" ") { list.getChildAt(i).findViewById<TextView>(it).text } }
        }
    }

    /**
     * Starts a load-more on the refresh layout, then advances the looper two seconds so the next
     * page request and its reply are handled.
     */
    private fun loadMore(root: View) {
        root.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    @Test
    fun moneyDetailsArePagedPerKindOfIncome() {
        val activity = Robolectric.buildActivity(MoneyDetailsActivity::class.java).setup().get()
        val root = activity.window.decorView
        // The first page shows one row, and the second page appends one more.
        assertEquals(listOf("带货佣金 12.80"), texts(root, 1, R.id.title, R.id.amount))
        loadMore(root)
        assertEquals(listOf("带货佣金 12.80", "邀请佣金 9.90"), texts(root, 2, R.id.title, R.id.amount))
        // Log lines hold the method, the path with its query, then a space and the body. Here the
        // body is empty, which leaves the trailing space. Both page requests carry type=0 for the
        // first tab.
        assertTrue(server.log().containsAll(listOf("GET /v1/koc/requestAccountDetailed?page=1&type=0 ", "GET /v1/koc/requestAccountDetailed?page=2&type=0 ")))
        ((activity.binding as ActivityMoneyDetailsBinding).indicator.navigator as CommonNavigator).getPagerTitleView(3).let { (it as View).performClick() }
        // That tab's page-1 request has no type parameter at all, so the wait matches the whole
        // line exactly.
        server.await { server.log().find { it == "GET /v1/koc/requestAccountDetailed?page=1 " } }
    }

    @Test
    fun withdrawsTheChosenAmountToWechat() {
        val activity = Robolectric.buildActivity(WxMoneyActivity::class.java).setup().get()
        val root = activity.window.decorView
        // The two amount choices come from the served list.
        assertEquals(listOf("10.00元", "50.00元"), texts(root, 2, R.id.money))
        // The balance text starts empty, so the wait yields only once it has been filled.
        assertEquals("可提现金额：120.00", server.await { activity.findViewById<TextView>(R.id.canWithdraw).text.toString().takeIf { it.isNotEmpty() } })
        activity.findViewById<View>(R.id.submit).performClick()
        // Submitting before choosing an amount only shows a prompt.
        assertEquals("请选择提现金额", ShadowToast.getTextOfLatestToast())
        activity.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(1).performClick()
        // Selection is applied after the click, so the test waits for the row to report
        // isSelected.
        server.await { activity.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(1).takeIf { it.isSelected } }
        activity.findViewById<View>(R.id.submit).performClick()
        assertEquals("提现申请已提交", server.await { ShadowToast.getTextOfLatestToast().takeIf { it.startsWith("提现") } })
        // Choosing the second row posts id 2 as the JSON body.
        assertTrue(server.log().contains("POST /v1/koc/requestSubmitWxMoney {\"id\":2}"))
        // The test waits until the overview has been requested twice, once more after the
        // successful submit.
        assertEquals(2, server.await { server.log().count { it.startsWith("GET /v1/koc/requestOverview") }.takeIf { it == 2 } })
    }

    @Test
    fun aRefusedWithdrawalShowsTheServersMessage() {
        // Overwrites the submit response with a non-zero code before the screen opens, so the
        // refusal message is the one expected in the toast.
        File(server.data, "v1/koc/requestSubmitWxMoney.json").writeText("""{"code":3,"msg":"余额不足"}""")
        val activity = Robolectric.buildActivity(WxMoneyActivity::class.java).setup().get()
        // Called only to wait until both amount rows exist.
        texts(activity.window.decorView, 2, R.id.money)
        activity.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.submit).performClick()
        assertEquals("余额不足", server.await { ShadowToast.getTextOfLatestToast().takeIf { it == "余额不足" } })
    }

    @Test
    fun withdrawalRecordsArePaged() {
        val activity = Robolectric.buildActivity(WxMoneyActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.record).performClick()
        // Opens the records screen from the intent that the record button started.
        val records = Robolectric.buildActivity(WithdrawalRecordActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val root = records.window.decorView
        // Each row is the amount and status joined by a space: one row from page 1, then one more
        // after loadMore.
        assertEquals(listOf("50.00 审核中"), texts(root, 1, R.id.money, R.id.status))
        loadMore(root)
        assertEquals(listOf("50.00 审核中", "10.00 已到账"), texts(root, 2, R.id.money, R.id.status))
    }

    @Test
    fun aFailedRecordsReplyIsShownAsAMessage() {
        // The records request for page 1 reads a file with a .page1 suffix, so only that page's
        // response is replaced.
        File(server.data, "v1/koc/requestWxSubmitRecord.page1.json").writeText("""{"code":5,"msg":"记录暂不可用"}""")
        Robolectric.buildActivity(WithdrawalRecordActivity::class.java).setup()
        assertEquals("记录暂不可用", server.await { ShadowToast.getTextOfLatestToast() })
    }
}
