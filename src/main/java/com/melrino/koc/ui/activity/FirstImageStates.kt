/*
 * ViewModel that fetches user info in its own coroutine and posts whatever result the repository
 * callback delivers to requestUser, for FirstImageActivity to observe.
 */
package com.melrino.koc.ui.activity

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.base.UserInfoState
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult

class FirstImageStates : BaseViewModel() {
    val requestUser = MutableResult<RequestResult<UserInfoState>>()

    fun requestMyInfo() {
        viewModelLaunch {
            DataRepository.instance.requestUserInfo { requestUser.postValue(it) }
        }
    }

}
