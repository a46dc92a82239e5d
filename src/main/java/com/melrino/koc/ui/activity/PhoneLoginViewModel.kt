/*
 * Starts each request in a coroutine via viewModelLaunch and hands DataRepository a poster that
 * wraps one of two LiveData fields, so results reach observers asynchronously. Token login,
 * phone-and-code login and phone binding all report into resultBean; only the verification-code
 * request reports into verifyResult.
 */
package com.melrino.koc.ui.activity

import androidx.lifecycle.MutableLiveData
import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.base.UserInfoState
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult

/**
 * 手机登录、授权登录相关viewModel
 */
class PhoneLoginViewModel : BaseViewModel() {
    /**
     * Receives user info from token login, code login and phone binding alike.
     */
    var resultBean: MutableLiveData<RequestResult<UserInfoState>> = MutableLiveData()
    var verifyResult: MutableLiveData<RequestResult<Any>> = MutableLiveData()

    /**
     * 通过授权登录
     */
    fun loginWithPhone(loginToken: String) {
        viewModelLaunch {
            DataRepository.instance.requestPhoneLogin(
                loginToken,
                LiveDataPoster(resultBean, 0)
            )
        }
    }

    /**
     * 通过手机号和验证码登录
     */
    fun loginWithPhoneVerify(phone: String, code: String) {
        viewModelLaunch {
            DataRepository.instance.loginWithPhoneAndVerify(
                phone, code, LiveDataPoster(resultBean, 0)
            )
        }
    }

    /**
     * 获取验证码
     */
    fun loginWithGetVerify(phone: String, pkg: String) {
        viewModelLaunch {
            // The poster here targets verifyResult, not resultBean, so a code request never
            // reaches an observer of the login result.
            DataRepository.instance.loginWithGetVerify(
                phone, pkg, LiveDataPoster(verifyResult, 1)
            )
        }
    }

    /**
     * 绑定手机号：
     */
    fun loginBindPhone(phone: String, code: String) {
        viewModelLaunch {
            DataRepository.instance.loginBindPhone(
                phone, code, LiveDataPostCallback(resultBean, 2)
            )
        }
    }
}
