/*
 * Phone-number login screen: it checks the phone and code fields, asks PhoneLoginViewModel to send
 * a code or log in, and reacts to the two LiveData results the view model posts. onCreate wires
 * the click listeners and observers, and builds the agreement text with two clickable spans that
 * open web pages. When a code is sent, the countdown bound to the get-code view starts. When login
 * succeeds, the user fields are written to mmkv, notifyUserInfo is posted on the app-scope
 * AppViewModel and the screen closes. The companion functions route into the same listeners and
 * handlers.
 */
package com.melrino.koc.ui.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.app.AppViewModel
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.UserInfoState
import com.melrino.koc.base.saveUserInfo
import com.melrino.koc.databinding.PhoneLoginActivityBinding
import com.melrino.koc.reform.showToast
import com.melrino.koc.request.RequestResult
import timer.VerifyCountDownTimer

class PhoneLoginActivity : BaseActivity() {

    private val mViewModel by viewModels<PhoneLoginViewModel>()
    lateinit var appViewModel: AppViewModel
    /**
     * Built in onCreate from the get-code view, started by the verify-result handler on success
     * and cancelled in onDestroy.
     */
    lateinit var mTimeCount: VerifyCountDownTimer

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.phone_login_activity, BR.phoneLoginViewModel, mViewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appViewModel = getApplicatiionScopeViewModel(AppViewModel::class.java)
        val binding = binding as PhoneLoginActivityBinding
        // Must exist before the observers below are attached, since onPhoneLoginStateResult reads
        // it.
        mTimeCount = VerifyCountDownTimer(binding.tvGetVerify)
        val agreementText = "我已阅读并同意《用户协议》和《隐私政策》"
        val span = SpannableString(agreementText)
        // Each span covers a six-character bracketed title, brackets included: the first 《 sits at
        // index 7, giving 7 to 13, and the last at index 14, giving 14 to 20.
        span.setSpan(spanAgreement,
            agreementText.indexOf("《"),
            agreementText.indexOf("《") + 6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(spanPrivacy,
            agreementText.lastIndexOf("《"),
            agreementText.lastIndexOf("《") + 6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The transparent highlight hides the tap tint, and LinkMovementMethod is what lets the
        // ClickableSpans receive clicks.
        binding.tvAgreement.highlightColor = Color.TRANSPARENT
        binding.tvAgreement.text = span
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        // Tapping anywhere in the agreement row flips the checkbox.
        binding.layoutAgreement.setOnClickListener {
            binding.cbAgreement.isChecked = !binding.cbAgreement.isChecked
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.btnLogin.setOnClickListener {
            val phone = binding.etPhone.text.toString()
            // Only the trimmed length is checked, so "1380013" (7 characters) is rejected while
            // any text of 11 or more characters passes. The checks stop at the first one that
            // fails.
            if ((phone.isEmpty() || phone.trim().length < 11)) {
                showToast("请输入正确的手机号")
                return@setOnClickListener
            }
            val verify = binding.etVerifyCode.text.toString().trim()
            if (verify.isEmpty()) {
                showToast("请输入验证码")
                return@setOnClickListener
            }
            if (!binding.cbAgreement.isChecked) {
                showToast("您还未同意《用户协议》和《隐私政策》")
                return@setOnClickListener
            }
            // Both values are trimmed again, and the outcome arrives through resultBean.
            mViewModel.loginBindPhone(binding.etPhone.text.toString().trim(),
                binding.etVerifyCode.text.toString().trim())
        }
        binding.tvLoginToPhone.setOnClickListener {
            loginToPhone()
        }
        binding.tvGetVerify.setOnClickListener {
            val phoneNum = binding.etPhone.text.toString()
            if ((phoneNum.isEmpty() || phoneNum.trim().length < 11)) {
                showToast("请输入正确的手机号")
                return@setOnClickListener
            }
            val phone = binding.etPhone.text.toString().trim()
            // The app's package name is sent along with the phone, and the outcome arrives through
            // verifyResult.
            mViewModel.loginWithGetVerify(phone, packageName)
        }
        // 手机号
        mViewModel.resultBean.observe(this, Observer { result ->
            onPhoneLoginResult(this, result)
        })
        // 验证码
        mViewModel.verifyResult.observe(this, Observer { result ->
            onPhoneLoginStateResult(this, result)
        })
    }

    override fun onDestroy() {
        // Cancelling here stops the countdown from running on after the screen is destroyed.
        mTimeCount.cancel()
        super.onDestroy()
    }

    private fun loginToPhone() {

    }
    /**
     * The span reads resources only when drawn, after the activity is set up. It paints its text
     * in red_500 and opens its page through a VIEW intent.
     */
    private val spanAgreement = object : ClickableSpan() {
        override fun onClick(widget: View) {
            val intent = Intent("android.intent.action.VIEW")
            intent.data = Uri.parse("http://www.agreement.example/100.html")
            startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = resources.getColor(R.color.red_500, null)
        }
    }
    /**
     * Works like spanAgreement but opens the privacy page.
     */
    private val spanPrivacy = object : ClickableSpan() {
        override fun onClick(widget: View) {
            val intent = Intent("android.intent.action.VIEW")
            intent.data = Uri.parse("http://www.privacy.example/100.html")
            startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = resources.getColor(R.color.red_500, null)
        }
    }

    companion object {
        @JvmStatic
        fun onBackClick(activity: PhoneLoginActivity, view: View) = activity.finish()

        @JvmStatic
        fun onAgreementToggleClick(binding: PhoneLoginActivityBinding, view: View) = binding.layoutAgreement.performClick()

        @JvmStatic
        fun handlePhoneLoginClick(binding: PhoneLoginActivityBinding, activity: PhoneLoginActivity, view: View?) = binding.btnLogin.performClick()

        @JvmStatic
        fun onPhoneLoginStateResult(activity: PhoneLoginActivity, result: RequestResult<Any>) {
            // On success the countdown starts. On failure the timer's onFinish is called directly
            // and a retry toast shows.
            if (result.status.success) {
                activity.mTimeCount.start()
                activity.showToast("验证码已发送")
            } else {
                activity.mTimeCount.onFinish()
                activity.showToast("验证码发送失败，请重试")
            }
        }

        @JvmStatic
        fun onPhoneLoginResult(activity: PhoneLoginActivity, result: RequestResult<UserInfoState>) {
            if (result.status.success) {
                // result.data is cast to both Parcelable and UserInfoState, so a success carrying
                // other data or null throws here. The user id, phone and vipGrade are also stored
                // under their own keys.
                activity.mmkv.saveUserInfo(result.data as Parcelable)
                activity.mmkv.encode("userInfoLogin", (result.data as UserInfoState).userId)
                activity.mmkv.putString("userPhone", (result.data as UserInfoState).phoneNum)
                activity.mmkv.encode("-1", (result.data as UserInfoState).vipGrade)
                // Posting true lets other observers of the app-scope AppViewModel know the user
                // info changed before this screen finishes.
                activity.appViewModel.notifyUserInfo.postValue(true)
                activity.showToast("登录成功")
                activity.finish()
            } else {
                // On failure the toast shows the status content text from the result.
                activity.showToast(result.status.content)
            }
        }
    }
}
