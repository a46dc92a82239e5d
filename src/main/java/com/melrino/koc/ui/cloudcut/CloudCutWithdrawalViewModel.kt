/*
 * Starts a withdrawal request and exposes its outcome through result, which
 * CloudCutWithdrawalActivity observes and toasts.
 */
package com.melrino.koc.ui.cloudcut

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult

class CloudCutWithdrawalViewModel : BaseViewModel() {

    /**
     * 提现
     */
    val result = MutableResult<RequestResult<Any?>>()

    /**
     * 提现
     */
    fun toWithdrawalBalance() {
        // Each call starts its own launch, and no amount is passed from here.
        viewModelLaunch {
            DataRepository.instance.submitCloudCutWithdrawal(RequestResultPoster(result, 5))
        }
    }
}
