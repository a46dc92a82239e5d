/*
 * Tests WeChat login and the way to phone login. The tests feed an auth response to
 * WXEntryActivity through answerFromWeChat, then wait for the user to be saved in MMKV or for a
 * toast. A successful code posts one requestWxLogin and closes the screen, but only once the
 * agreement has been ticked. A cancelled answer sends nothing, and a refused login keeps the
 * screen open with no user stored.
 */
package com.melrino.koc.ui.activity

import android.view.View
import com.melrino.koc.R
import com.melrino.koc.base.UserInfoState
import com.melrino.koc.base.decodeObject
import com.melrino.koc.request.StandInServer
import com.melrino.koc.wxapi.WXEntryActivity
import com.melrino.koc.wxapi.answerFromWeChat
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @get:Rule val server = StandInServer()

    /**
     * Returns null when no UserInfoState has been saved, which the failure test relies on.
     */
    private fun storedUser() = MMKV.defaultMMKV().decodeObject(UserInfoState::class.java, null)

    @Test
    fun weChatCodeLogsInOnceTheAgreementIsTicked() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.loginWx).performClick()
        // Without the agreement ticked, the WeChat button only shows this toast.
        assertEquals("请先阅读隐私并且同意隐私协议", ShadowToast.getTextOfLatestToast())
        activity.findViewById<View>(R.id.loginAgree).performClick()
        activity.findViewById<View>(R.id.loginWx).performClick()

        // The auth code reaches the login screen through WXEntryActivity, and the login request is
        // made with it.
        answerFromWeChat(SendAuth.Resp().apply { code = "wx-code" }, WXEntryActivity::class.java)
        server.await { storedUser() }
        assertEquals("POST /v1/koc/requestWxLogin {\"code\":\"wx-code\"}", server.log().single())
        assertEquals(1001, storedUser()!!.userId)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun signInFromTheMyPageOffersThePhoneLogin() {
        // Removes the user-info reply so the main screen starts with the signed-out My page.
        File(server.data, "v1/koc/requestUserInfo.json").delete()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.selectTab(4)
        assertEquals(View.GONE, main.findViewById<View>(R.id.myDistribution).visibility)
        main.click(R.id.myLogin)
        val login = main.next(LoginActivity::class.java)
        login.click(R.id.loginPhone)
        login.next(PhoneLoginActivity::class.java)
    }

    @Test
    fun refusedWeChatAnswerAndFailedLoginKeepTheScreen() {
        File(server.data, "v1/koc/requestWxLogin.json").writeText("{\"code\":1,\"msg\":\"登录失败\",\"data\":null}")
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // A cancelled answer posts nothing, so only the following code produces a request and the
        // log holds one line.
        answerFromWeChat(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL }, WXEntryActivity::class.java)
        answerFromWeChat(SendAuth.Resp().apply { code = "wx-code" }, WXEntryActivity::class.java)
        server.await { ShadowToast.getTextOfLatestToast() }
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast())
        assertEquals(1, server.log().size)
        assertNull(storedUser())
        assertFalse(activity.isFinishing)
    }
}
