/*
 * Splash-style entry screen: in onCreate it runs a compliance check whose first callback schedules
 * the jump to MainActivity, while the second shows PrivacyDialog, where agreeing initialises and
 * then schedules the same jump and refusing closes the screen. In parallel it asks
 * FirstImageStates for the user info and, on success, onImageResult copies the fields into mmkv.
 */
package com.melrino.koc.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import bus.EventBus
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.UserInfoState
import com.melrino.koc.base.saveUserInfo
import com.melrino.koc.dialog.PrivacyDialog
import com.melrino.koc.request.RequestResult
import com.melrino.koc.helperservice.ComplianceGuidelinesService
import com.melrino.koc.ve.VEinit
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import event.PrivacyAgreedEvent

class FirstImageActivity : BaseActivity() {

    private val firstImageStates: FirstImageStates by viewModels()
    override fun getDataBindingConfig() =
        DataBindingConfig(R.layout.activity_first_image, BR.firstImageState, firstImageStates)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ComplianceGuidelinesService().guidellines({
            // Each startLazyMainActivity call builds a fresh lazy Job, and start() is what
            // actually launches it.
            startLazyMainActivity().start()
        }, {
            // 展示PrivacyDialog
            PrivacyDialog({
                // 根据协议设置参数
                VEinit()
                EventBus.post(PrivacyAgreedEvent())
                initPrivacy()
                //同意协议，开始初始化，跳转
                setPrivacy(true)
                // Runs only after the init steps and setPrivacy(true) above, so MainActivity opens
                // after agreement has been recorded.
                startLazyMainActivity().start()
            }, {
                // 不同意协议退出
                finish()
            }).show(supportFragmentManager)
        })

        //请求用户信息，可获得当前用户是否登录
        firstImageStates.requestUser.observe(this) { onImageResult(this, it) }
        firstImageStates.requestMyInfo()
    }

    /**
     * 延迟跳转
     */
    private fun startLazyMainActivity() = lifecycleScope.launch(start = CoroutineStart.LAZY) {
        // The 1.5 s wait runs in lifecycleScope, so if the activity is destroyed first the job is
        // cancelled and MainActivity is never started.
        delay(1500)
        val intent = Intent(this@FirstImageActivity, MainActivity::class.java)
        intentValues(intent, arrayOf())
        startActivity(intent)
        finish()
    }

    companion object {
        @JvmStatic
        fun onImageResult(activity: FirstImageActivity, it: RequestResult<UserInfoState>) {
            // A failed request leaves the stored values unchanged, because nothing is written.
            if (!it.status.success) return
            activity.mmkv.saveUserInfo(it.data)
            activity.mmkv.putInt("userInfoLogin", it.data.userId)
            activity.mmkv.putString("userPhone", it.data.phoneNum)
            activity.mmkv.putInt("-1", it.data.vipGrade)
        }
    }
}
