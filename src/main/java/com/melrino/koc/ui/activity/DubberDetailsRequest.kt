/*
 * Fetches one dubber's details and toggles that dubber's collection state. Each call launches a
 * coroutine through viewModelLaunch, asks the shared DataRepository instance with the dubber id,
 * and posts the callback's result into the matching MutableResult for the page to observe.
 */
package com.melrino.koc.ui.activity

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.base.DubberSystemCollection
import com.melrino.koc.base.DubbingDetailsState
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult

class DubberDetailsRequest : BaseViewModel() {

    //配音员详情
    val dubberDetails = MutableResult<RequestResult<DubbingDetailsState>>()


    /**
     * 修改配音收藏
     */
    val dubberChangeCollection = MutableResult<RequestResult<DubberSystemCollection>>()


    /**
     * 查询配音员详情
     */
    fun queryDetails(dubberId: Int) {
        viewModelLaunch {
            // The result is posted whether it succeeded or failed, so observers must check its
            // status.
            DataRepository.instance
                .requestDubberDetails(dubberId) { dubberDetails.postValue(it) }
        }
    }

    /**
     * 修改配音收藏状态
     */
    fun changeCollection(dubberId: Int) {
        viewModelLaunch {
            DataRepository.instance
                .requestChangeDubberCollection(dubberId) {
                    dubberChangeCollection.postValue(it)
                }
        }
    }



}
