/*
 * Drives WeChat login for this screen. The agreement flag in LoginStates gates ClickProxy.wxLogin,
 * which sends a WeChat auth request. The returned code arrives through the application-scope
 * AppViewModel.wxLoginSuccess, and handleCodeResult passes it to LoginRequest.loginWx. The server
 * reply on codeResult then reaches handleLoginResult, which stores the user in mmkv, signals
 * notifyUserInfo and closes the screen. onCreate must set up wxapiFactory and appViewModel before
 * any click or callback uses them.
 */
package com.melrino.koc.ui.activity

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.widget.Toast
import androidx.activity.viewModels
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.app.AppViewModel
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.UserInfoState
import com.melrino.koc.base.saveUserInfo
import com.melrino.koc.dialog.PrivacyDialog
import com.melrino.koc.reform.MountaionInitLoginSetUserId
import com.melrino.koc.reform.showToast
import com.melrino.koc.request.RequestResult
import com.melrino.koc.utils.sendTalkingDataEvent

class LoginActivity : BaseActivity() {
    /**
     * Bound to the layout as vm; its agree flag decides whether wxLogin may send anything.
     */
    private val loginStates: LoginStates by viewModels()
    private val loginRequst: LoginRequest by viewModels()

    /**
     * Both lateinit fields are assigned in onCreate, so reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appViewModel: AppViewModel
    lateinit var wxapiFactory: IWXAPI

    /**
     * 设置布局
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        // Binds the layout to loginStates, loginRequst, a fresh ClickProxy and the agreement text,
        // whose two spans make the bracketed titles clickable.
        return DataBindingConfig(R.layout.activity_login, BR.loginStates, loginStates)
            .addBindinParam(BR.loginRequest, loginRequst)
            .addBindinParam(BR.loginClick, ClickProxy())
            .addBindinParam(BR.contentStr, SpannableString("登录即表明同意《隐私政策》和《服务协议》")
                .apply {
                    // Span ends are exclusive, so 7 to 13 covers the six characters 《隐私政策》 at
                    // indices 7 to 12 and leaves 和 at index 13 plain.
                    setSpan(
                        PrivacyDialog.PrivacyAgreementSpan(this@LoginActivity, "http://www.privacy.example/100.html"),
                        7, 13, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    // 14 to 20 covers 《服务协议》 up to index 19, the last character of the
                    // 20-character string; both spans are given the same page.
                    setSpan(
                        PrivacyDialog.UserAgreementSpan(this@LoginActivity, "http://www.privacy.example/100.html"),
                        14, 20, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            )

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created here because wxLogin sends its request through this instance.
        wxapiFactory = WXAPIFactory.createWXAPI(this, "", false)
        wxapiFactory.registerApp("")
        appViewModel = getApplicatiionScopeViewModel(AppViewModel::class.java)
        // Auth codes delivered app-wide through wxLoginSuccess land here; a result without data
        // only hides the loading state.
        appViewModel.wxLoginSuccess.observe { handleCodeResult(this, it) }


        // Observed with this activity as lifecycle owner, so login replies are tied to this
        // screen's lifetime.
        loginRequst.codeResult.observe(this) { handleLoginResult(this, it) }
        // Records the screen visit; the button press is recorded separately as WeChat_login_Click.
        sendTalkingDataEvent(this, "WeChat_login")
    }


    inner class ClickProxy {
        fun agree() {
            // Flips the flag; agree always holds a Boolean.
            loginStates.agree.set(!loginStates.agree.getNotN())
        }

        fun back() {
            onBackPressed()
        }

        fun wxLogin() {
            // Without agreement only a toast is shown and no request leaves the app.
            if (!loginStates.agree.getNotN()) {
                Toast.makeText(this@LoginActivity, "请先阅读隐私并且同意隐私协议", Toast.LENGTH_SHORT).show()
                return
            }

            sendTalkingDataEvent(this, "WeChat_login_Click")
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo" //自定义信息
            // Nothing is returned here; the auth code comes back later through wxLoginSuccess.
            wxapiFactory.sendReq(req) //向微信发送授权请求
        }
    }

    companion object {
        @JvmStatic
        fun onLoginResult(activity: LoginActivity, result: RequestResult<UserInfoState>) = handleLoginResult(activity, result)

        @JvmStatic
        fun onLoginStateResult(activity: LoginActivity, result: RequestResult<String>) = handleCodeResult(activity, result)

        /**
         * 处理微信授权返回的 code，有 code 时发起登录
         */
        private fun handleCodeResult(
            activity: LoginActivity,
            result: RequestResult<String>
        ) {
            // No code means no login attempt, so the only step is clearing the loading indicator.
            if (result.data == null) {
                activity.hideLoading()
            } else {
                activity.loginRequst.loginWx(result.data!!)
            }
        }

        /**
         * 处理登录结果
         */
        private fun handleLoginResult(
            activity: LoginActivity,
            result: RequestResult<UserInfoState>
        ) {
            // On failure the status text is shown and the screen stays open for another attempt.
            if (!result.status.success) {
                activity.showToast(result.status.content)
                return
            }
            //登录成功，保存用户信息
            activity.mmkv.saveUserInfo(result.data!!)
            activity.mmkv.encode("userInfoLogin", result.data!!.userId)
            activity.mmkv.encode("userPhone", result.data!!.phoneNum)
            activity.mmkv.encode("-1", result.data!!.vipGrade)
            // Posting true lets observers elsewhere reload the user info just saved.
            activity.appViewModel.notifyUserInfo.postValue(true)

            MountaionInitLoginSetUserId(result.data!!.userId)

            // Reached only on success, after everything is stored; failures return earlier and
            // keep the screen.
            activity.finish()
        }
    }

}
