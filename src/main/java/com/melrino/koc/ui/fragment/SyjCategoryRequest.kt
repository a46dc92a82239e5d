package com.melrino.koc.ui.fragment

import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BasePageViewModel
import com.melrino.koc.base.PageBean
import com.melrino.koc.base.SYJInfoBean
import com.melrino.koc.reform.State
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult
import java.util.ArrayList

class SyjCategoryRequest : BasePageViewModel<SYJInfoBean>() {

    /**
     * Both ids start at 0 until the fragment copies its arguments in.
     */
    val cid = MutableLiveData<Int>(0)
    val sid = State<Int>(0)

    val commiditiesData = MutableResult<RequestResult<PageBean<ArrayList<SYJInfoBean>>>>()

    fun requestCommdities(isRefresh: Boolean = true) {
        viewModelLaunch {
            // cid is set by the fragment's onCreate. The page comes from requestNewData, and the reply
            // is posted to commiditiesData for the fragment's observer.
            requestNewData(isRefresh) { page ->
                DataRepository.instance.getSYJInfoList(cid.value ?: 0, sid.notN, page, commiditiesData::postValue)
            }
        }
    }


}
