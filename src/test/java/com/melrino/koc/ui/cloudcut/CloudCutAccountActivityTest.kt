/*
 * Covers the cloud-cut account screens. The account screen shows the stored nickname, the
 * withdrawable balance and a list of works, and it leads to the withdrawal screen. The withdrawal
 * screen submits a request and leads to the balance detail records. Tests prepare replies with
 * signIn and fail, and check what was posted with sent, all from ScreenKit. The open helper
 * returns a screen only after its list has at least one row.
 */
package com.melrino.koc.ui.cloudcut

import android.app.Activity
import android.content.Intent
import com.melrino.koc.R
import com.melrino.koc.request.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CloudCutAccountActivityTest {
    @get:Rule val server = StandInServer()

    /**
     * Builds the activity from the optional intent, then waits until the given list has any rows,
     * so callers can count rows right away.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null, list: Int = R.id.recyclerView): T {
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        server.await { activity.rows(list).takeIf { it > 0 } }
        return activity
    }

    @Test
    fun accountWorksWithdrawalAndItsRecords() {
        // Saves a user with nickname 小剪 and vipGrade 0, which the account screen shows.
        signIn(vipGrade = 0)
        val account = open(CloudCutAccountActivity::class.java)
        assertEquals("小剪", account.text(R.id.nickName))
        assertEquals("可提现 50.00", server.await { account.text(R.id.canWithdrawMoney).takeIf { it.isNotEmpty() } })
        assertEquals(2, account.rows(R.id.recyclerView))
        account.click(R.id.toWithdrawal)
        // Builds the withdrawal screen from the intent the account screen started, so the amount
        // it shows comes through that intent.
        val withdrawal = Robolectric.buildActivity(CloudCutWithdrawalActivity::class.java, shadowOf(account).nextStartedActivity).setup().get()
        assertEquals("50.00", withdrawal.text(R.id.tvMoney))
        withdrawal.click(R.id.toWithdrawal)
        // Waits until the withdrawal request has actually reached the server before reading the
        // toast.
        server.await { server.sent("submitCloudCutWithdrawal").firstOrNull() }
        assertEquals("提现申请已受理", server.await { ShadowToast.getTextOfLatestToast() })
        withdrawal.click(R.id.toWithdrawalDetails)
        val records = open(CloudCutBalanceDetailsActivity::class.java, shadowOf(withdrawal).nextStartedActivity)
        assertEquals("提现明细", records.text(R.id.title))
        // Reads the first record's amount from its view holder, which exists only once the row has
        // been laid out.
        assertEquals("-30.00", records.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
            .findViewHolderForAdapterPosition(0)!!.itemView.let { (it as android.view.ViewGroup).findViewById<android.widget.TextView>(R.id.itemMoney).text })
    }

    @Test
    fun loadingMoreWorksAppendsTheNextPage() {
        val account = open(CloudCutAccountActivity::class.java)
        // Calls the load-more handler directly with the activity and its refresh layout instead of
        // simulating a pull gesture.
        CloudCutAccountActivity.onLoadMore(account, account.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.refreshLayout))
        // Two rows from page 1 plus one from page 2 make three.
        server.await { account.rows(R.id.recyclerView).takeIf { it == 3 } }
        // Requests are made in order, so the page numbers read out of the log are page=1 then
        // page=2.
        assertEquals(listOf("page=1", "page=2"), server.sent("getCloudCutUserWorks").map { Regex("page=\\d").find(it)!!.value })
    }

    @Test
    fun eachBalanceTypeReadsItsOwnRecords() {
        // The type extra 1 picks the frozen-balance records, with their own title and request
        // path.
        val frozen = open(CloudCutBalanceDetailsActivity::class.java, Intent().putExtra("cloudCutBalanceDetailsType", 1))
        assertEquals("冻结余额明细", frozen.text(R.id.title))
        // Exactly one request went to the frozen-record path.
        assertEquals(1, server.sent("cps/frozen/tasks").size)
    }

    @Test
    fun failuresAreShown() {
        // fail serves code 1 with the given message for that path.
        server.fail("getCloudCutAccountInfo", "busy")
        Robolectric.buildActivity(CloudCutAccountActivity::class.java).setup()
        assertEquals("账户信息查询失败请重试", server.await { ShadowToast.getTextOfLatestToast() })
        server.fail("submitCloudCutWithdrawal", "可提现余额不足")
        // The amount comes in as the money extra, so this screen needs no account request of its
        // own.
        val withdrawal = Robolectric.buildActivity(CloudCutWithdrawalActivity::class.java, Intent().putExtra("money", "0.00")).setup().get()
        withdrawal.click(R.id.toWithdrawal)
        // The takeIf skips the earlier account-failure toast, so the wait ends on the withdrawal's
        // own message.
        assertEquals("可提现余额不足", server.await { ShadowToast.getTextOfLatestToast().takeIf { it != "账户信息查询失败请重试" } })
    }
}
