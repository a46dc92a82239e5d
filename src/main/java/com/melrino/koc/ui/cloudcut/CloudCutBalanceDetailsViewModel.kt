/*
 * Loads paged balance-detail records from the endpoint held in url and posts each page's
 * RequestResult to result. The activity sets url and title first, because each page request reads
 * url only when it runs.
 */
package com.melrino.koc.ui.cloudcut

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BasePageViewModel
import com.melrino.koc.base.CloudCutBalanceDetailsBean
import com.melrino.koc.base.PageBean
import com.melrino.koc.reform.State
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult
import java.util.ArrayList

class CloudCutBalanceDetailsViewModel: BasePageViewModel<CloudCutBalanceDetailsBean>() {

    val url = State("")
    /**
     * This default heading stays for unknown types. Otherwise the activity replaces it.
     */
    val title = State("明细")

    val result = MutableResult<RequestResult<PageBean<ArrayList<CloudCutBalanceDetailsBean>>>>()

    fun getBalanceDetails(isRefresh: Boolean = true) {
        viewModelLaunch {
            requestNewData(isRefresh) { pageNum ->
                DataRepository.instance.getBalanceDetailsList(url.notN,pageNum) { result.postValue(it) }
            }
        }
    }

}
