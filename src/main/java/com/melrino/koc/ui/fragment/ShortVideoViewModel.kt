/*
 * Loads short video pages inside viewModelLaunch. requestNewData receives isRefresh and supplies a
 * lastId to the repository call, whose callback posts each result to reuslt for the observing
 * fragment.
 */
package com.melrino.koc.ui.fragment

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BasePageViewModel
import com.melrino.koc.base.PageBean
import com.melrino.koc.base.ShortVideoListBean
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult

class ShortVideoViewModel : BasePageViewModel<ShortVideoListBean>() {
    val reuslt = MutableResult<RequestResult<PageBean<ArrayList<ShortVideoListBean>>>>()

    fun getShortVideoList(isRefresh: Boolean = true) {
        viewModelLaunch {
            requestNewData(isRefresh) { lastId ->
                DataRepository.instance.getShortVideoList(lastId) { reuslt.postValue(it) }
            }
        }
    }

}
