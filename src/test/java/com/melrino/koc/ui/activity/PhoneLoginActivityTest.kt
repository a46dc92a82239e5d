/*
 * Covers phone-and-code login: a valid number asks for an SMS code and disables the get-code
 * button, and then a ticked agreement plus the code logs in, stores the user and finishes the
 * page. It also checks that local checks stop bad input before any request is made, and that a
 * refused code request re-enables the button. Each test reads the latest toast. Server replies are
 * JSON files under server.data, and a test can overwrite a file before acting to change the reply.
 */
package com.melrino.koc.ui.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.melrino.koc.R
import com.melrino.koc.base.UserInfoState
import com.melrino.koc.base.decodeObject
import com.melrino.koc.request.StandInServer
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PhoneLoginActivityTest {
    @get:Rule val server = StandInServer()

    /**
     * JUnit makes a new instance for each test, so every test starts with a freshly set-up
     * activity and empty fields.
     */
    private val activity = Robolectric.buildActivity(PhoneLoginActivity::class.java).setup().get()
    private val getCode: TextView = activity.findViewById(R.id.tvGetVerify)

    private fun type(id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    private fun click(id: Int) = activity.findViewById<View>(id).performClick()

    /**
     * Passes await a block that yields null until the latest toast matches, so the call returns
     * only once the reply has been handled.
     */
    private fun awaitToast(text: String) = server.await { ShadowToast.getTextOfLatestToast()?.takeIf { it == text } }

    @Test
    fun smsCodeThenPhoneAndCodeLogIn() {
        type(R.id.etPhone, "13900000000")
        getCode.performClick()
        awaitToast("验证码已发送")
        // The button stays disabled once the code is sent; the refusal test checks the opposite
        // case.
        assertFalse(getCode.isEnabled)
        type(R.id.etVerifyCode, "1234")
        // Tapping the agreement row ticks it; the malformed-fields test shows that login is
        // blocked without it.
        click(R.id.layoutAgreement)
        click(R.id.btnLogin)
        awaitToast("登录成功")
        // Two requests, in this order and with these exact bodies. The second sends the phone and
        // the typed code.
        assertEquals(
            listOf("POST /v1/koc/loginWithGetVerify {\"phone\":\"13900000000\",\"pkg\":\"com.melrino.koc\"}",
                "POST /v1/koc/loginBindPhone {\"phone\":\"13900000000\",\"code\":\"1234\"}"),
            server.log())
        // The user id is read back from the object saved in default MMKV, so login persisted the
        // server's user.
        assertEquals(1002, MMKV.defaultMMKV().decodeObject(UserInfoState::class.java, null)!!.userId)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun malformedFieldsAndUntickedAgreementSendNothing() {
        getCode.performClick()
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        // A 7-digit number gets the same phone-format toast as an empty one, so format is checked
        // and not only presence.
        type(R.id.etPhone, "1390000")
        click(R.id.btnLogin)
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        type(R.id.etPhone, "13900000000")
        click(R.id.btnLogin)
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
        type(R.id.etVerifyCode, "1234")
        click(R.id.btnLogin)
        assertEquals("您还未同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast())
        // No requests.log file under server.data means none of the taps above reached the server.
        assertFalse(File(server.data, "requests.log").exists())
    }

    @Test
    fun refusedSmsCodeLeavesTheButtonOpen() {
        // A reply with code 1 makes the server refuse the code request.
        File(server.data, "v1/koc/loginWithGetVerify.json").writeText("{\"code\":1,\"msg\":\"发送过于频繁\",\"data\":null}")
        type(R.id.etPhone, "13900000000")
        getCode.performClick()
        awaitToast("验证码发送失败，请重试")
        assertTrue(getCode.isEnabled)
    }
}
