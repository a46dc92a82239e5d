/*
 * Holds the cid and the latest page response for the fragment. requestCommdities runs inside
 * viewModelLaunch and leaves requestNewData to choose between a refresh and the next page, then
 * posts the repository's answer into result.
 */
package com.melrino.koc.ui.cloudcut

import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BasePageViewModel
import com.melrino.koc.base.CloudCutTaskBean
import com.melrino.koc.base.PageBean
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult

@Suppress("DEPRECATION")
class CloudCutTaskChildViewModel : BasePageViewModel<CloudCutTaskBean>() {

    val cid = MutableLiveData(0)
    val result = MutableResult<RequestResult<PageBean<ArrayList<CloudCutTaskBean>>>>()

    fun requestCommdities(isRefresh: Boolean = true) {
        viewModelLaunch {
            requestNewData(isRefresh) {
                // A null cid falls back to 0, and it is the value requestNewData supplies, passed
                // straight to the list request.
                DataRepository.instance.getCloudCutTaskList(cid.value ?: 0, it) { data -> result.postValue(data) }
            }
        }
    }
}
