/*
 * Checks the membership page for a saved user with rank 2. The single goods item for that rank is
 * preselected and priced on the open button. A WeChat payment answered with a user cancel, and an
 * Alipay payment, each leave vipGrade at 0. A CDK code turns on membership only after the server
 * accepts it, and a logged-out user is sent to login. Server replies are JSON files under
 * server.data; the CDK test rewrites its reply between two taps on the same dialog. Membership is
 * read back from the user saved in default MMKV.
 */
package com.melrino.koc.ui.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melrino.koc.R
import com.melrino.koc.adapter.MemberPrivilegeAdapter
import com.melrino.koc.base.UserInfoState
import com.melrino.koc.base.decodeObject
import com.melrino.koc.base.saveUserInfo
import com.melrino.koc.request.StandInServer
import com.melrino.koc.wxapi.WXPayEntryActivity
import com.melrino.koc.wxapi.answerFromWeChat
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VipActivityTest {
    @get:Rule val server = StandInServer()
    private val mmkv = MMKV.defaultMMKV()

    /**
     * Reads vipGrade from the user saved in default MMKV; the !! assumes open() or the server has
     * saved one.
     */
    private fun storedVipGrade() = mmkv.decodeObject(UserInfoState::class.java, null)!!.vipGrade

    private fun awaitToast(text: String) = server.await { ShadowToast.getTextOfLatestToast()?.takeIf { it == text } }

    /**
     * Saves the user before building the page, so the goods list is fetched for rank 2 while
     * signed in.
     */
    private fun open(): VipActivity {
        mmkv.saveUserInfo(UserInfoState(userId = 7, rank = 2))
        return Robolectric.buildActivity(VipActivity::class.java).setup().get()
    }

    @Test
    fun rankGoodsPreselectedAndBothPaymentsLeaveVipOff() {
        val activity = open()
        val adapter = activity.findViewById<RecyclerView>(R.id.recyclerView).adapter as MemberPrivilegeAdapter
        // singleOrNull waits until the adapter holds exactly one goods item.
        val goods = server.await { adapter.list?.singleOrNull() }
        assertEquals(12, goods.id)
        assertTrue(goods.select)
        // The open button's label carries the preselected item's price.
        assertEquals("立即开通 ¥19", activity.findViewById<TextView>(R.id.vipOpen).text.toString())

        activity.findViewById<View>(R.id.vipOpen).performClick()
        // Waits until the WeChat pay request is logged before the pay answer is sent back.
        server.await { server.log().lastOrNull()?.takeIf { it.startsWith("POST") } }
        // Delivers a PayResp with ERR_USER_CANCEL to WXPayEntryActivity, as the WeChat SDK would
        // after the user backs out.
        answerFromWeChat(PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL }, WXPayEntryActivity::class.java)
        // Picks Alipay as the payment method before the second open.
        activity.findViewById<View>(R.id.vipPayAli).performClick()
        activity.findViewById<View>(R.id.vipOpen).performClick()
        awaitToast("退出付款")
        // Both payments send the same goods id, 12, and in the order they were made.
        assertEquals(listOf("POST /v1/koc/wxPay {\"goodId\":12}", "POST /v1/koc/aliPay {\"goodId\":12}"),
            server.log().filter { it.startsWith("POST") })
        // The saved user never got vipGrade raised, so it keeps its starting value of 0.
        assertEquals(0, storedVipGrade())
    }

    @Test
    fun cdkCodeActivatesVipOnlyWhenTheServerTakesIt() {
        val codes = File(server.data, "v1/koc/requestCDK.json")
        // A reply with code 1 makes the server refuse the first activation.
        codes.writeText("{\"code\":1,\"msg\":\"激活码无效\",\"data\":null}")
        // This is the user reply expected after a successful activation; its vipGrade of 1 is what
        // should end up stored.
        File(server.data, "v1/koc/requestUserInfo.json").writeText("{\"code\":0,\"msg\":\"\",\"data\":{\"userId\":7,\"vipGrade\":1,\"rank\":2}}")
        val activity = open()
        activity.findViewById<View>(R.id.vipCdk).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etDialogInput).setText("AB12CD")
        dialog.findViewById<View>(R.id.tvDialogConfirm).performClick()
        awaitToast("激活码无效")
        assertEquals(0, storedVipGrade())

        // The same dialog is still open, so its confirm button is tapped again after the reply is
        // rewritten.
        codes.writeText("{\"code\":0,\"msg\":\"\",\"data\":{\"result\":\"success\"}}")
        dialog.findViewById<View>(R.id.tvDialogConfirm).performClick()
        awaitToast("激活码激活成功，欢迎使用精选达人")
        server.await { activity.isFinishing.takeIf { it } }
        // The grade moves from 0 to 1 only after the accepted code, which matches the
        // requestUserInfo reply written above.
        assertEquals(1, storedVipGrade())
        // Both taps sent the same code with the same body.
        assertEquals(2, server.log().count { it == "POST /v1/koc/requestCDK {\"code\":\"AB12CD\"}" })
    }

    @Test
    fun openVipWhenLoggedOutGoesToLogin() {
        // No user is saved here, so opening membership starts LoginActivity.
        val activity = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.vipOpen).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
