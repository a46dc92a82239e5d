/*
 * Calls the login view models directly, without screens. Each test starts a request and waits
 * through server.await for the LiveData value, then checks its status. The WeChat login test also
 * checks the user it returns and the exact request posted.
 */
package com.melrino.koc.ui.activity

import com.melrino.koc.request.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginViewModelsTest {
    @get:Rule val server = StandInServer()

    @Test
    fun wxLoginPostsTheUser() {
        val request = LoginRequest()
        request.loginWx("wx-code")
        val result = server.await { request.codeResult.value }
        assertTrue(result.status.success)
        assertEquals(1001, result.data.userId)
        assertEquals("POST /v1/koc/requestWxLogin {\"code\":\"wx-code\"}", server.log().single())
    }

    @Test
    fun phoneLoginWithNonZeroCodeFails() {
        val model = PhoneLoginViewModel()
        // The test expects this code to be refused with the message read from status.content.
        model.loginWithPhoneVerify("13800000000", "0000")
        val status = server.await { model.resultBean.value }.status
        assertFalse(status.success)
        assertEquals("验证码错误", status.content)
    }
}
