// Withdrawal records, paged.
package com.melrino.koc.ui.activity

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BasePageViewModel
import com.melrino.koc.base.PageBean
import com.melrino.koc.base.WxSubmitMoneyState
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult

class WithdrawalRequest : BasePageViewModel<WxSubmitMoneyState>() {
    /**
     * Receives each page of withdrawal records, or the failure, from the repository.
     */
    val wxSubmitRecord = MutableResult<RequestResult<PageBean<ArrayList<WxSubmitMoneyState>>>>()

    fun getWxRecord(isRefresh: Boolean = true) {
        // isRefresh is passed to requestNewData, and the value requestNewData hands the block goes
        // on to requestWxSubmitRecord; each result is posted to wxSubmitRecord.
        requestNewData(isRefresh) { DataRepository.instance.requestWxSubmitRecord(it) { result -> wxSubmitRecord.postValue(result) } }
    }
}
