/*
 * Loads home task lists through the shared repository. requestCommdities starts a coroutine with
 * viewModelLaunch and lets requestNewData handle refresh versus load-more through isRefresh. The
 * repository then posts its results into commiditiesData for observers.
 */
package com.melrino.koc.ui.fragment

import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BasePageViewModel
import com.melrino.koc.base.HomeTaskState
import com.melrino.koc.base.PageBean
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult
import com.melrino.koc.ui.cloudcut.RequestResultPoster
import java.util.ArrayList

class HomeFragmentDataRequest: BasePageViewModel<HomeTaskState>() {
    /**
     * Category id sent with each request. It starts at 0, and a null value is also sent as 0.
     */
    val cid = MutableLiveData<Int?>(0)


    val commiditiesData = MutableResult<RequestResult<PageBean<ArrayList<HomeTaskState>>>>()

    fun requestCommdities(isRefresh: Boolean = true, listType: Int, cid: Int) {
        viewModelLaunch {
            requestNewData(isRefresh) {
                // Results come back through the poster wrapping commiditiesData rather than as
                // this call's return value.
                DataRepository.instance
                    .requestHomeCommoditiles(
                        this@HomeFragmentDataRequest.cid.value?:0, it, 1, listType, cid,
                        RequestResultPoster(commiditiesData, 2)
                    )
            }
        }
    }


}
