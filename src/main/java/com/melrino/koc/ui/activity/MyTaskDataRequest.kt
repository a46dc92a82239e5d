/*
 * Fetches a paged task list for a view model: each request reads cid and the repository posts its
 * result into commiditiesData.
 */
package com.melrino.koc.ui.activity

import androidx.lifecycle.MutableLiveData
import com.melrino.koc.base.BasePageViewModel
import com.melrino.koc.base.HomeTaskState
import com.melrino.koc.base.PageBean
import com.melrino.koc.reform.State
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult

class MyTaskDataRequest : BasePageViewModel<HomeTaskState>() {
    val cid = State(0)

    fun requestCommdities(isRefresh: Boolean = true) {
        viewModelLaunch {
            requestNewData(isRefresh) {
                // The value of it comes from requestNewData, which is given the refresh flag; cid
                // is read only when this runs, so set it before requesting.
                DataRepository.instance.getMyTaskList(it,1,cid.notN,LiveDataPostCallback(commiditiesData, 1))
            }
        }
    }

    val commiditiesData = MutableLiveData<RequestResult<PageBean<ArrayList<HomeTaskState>>>>()
}
