/*
 * Turns a WeChat auth code into a login call: loginWx runs DataRepository.requestWxLogin inside
 * viewModelLaunch, which posts its result to codeResult, observed by LoginActivity.
 */
package com.melrino.koc.ui.activity

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.base.UserInfoState
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult

class LoginRequest : BaseViewModel() {
    val codeResult = MutableResult<RequestResult<UserInfoState>>()

    fun loginWx(code: String) {
        viewModelLaunch {
            DataRepository
                .instance
                .requestWxLogin(code, codeResult::postValue)
        }
    }
}
