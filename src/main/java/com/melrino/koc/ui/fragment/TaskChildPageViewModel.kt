/*
 * Loads AiImgTaskBean tasks page by page for a numeric type. The paging value comes from
 * BasePageViewModel.requestNewData, and each result is posted to taskListData.
 */
package com.melrino.koc.ui.fragment

import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.AiImgTaskBean
import com.melrino.koc.base.BasePageViewModel
import com.melrino.koc.base.PageBean
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult

class TaskChildPageViewModel : BasePageViewModel<AiImgTaskBean>() {

    val cid = MutableLiveData<Int>(0)
    val taskListData = MutableResult<RequestResult<PageBean<ArrayList<AiImgTaskBean>>>>()



    fun requestRecord(isRefresh: Boolean = true,type:Int) {
        viewModelLaunch {
            this@TaskChildPageViewModel.requestNewData(isRefresh){
                // The type is sent as a string, and the page size depends on it: type 1 sends "1"
                // with size 50, and type 3 sends "3" with size 20.
                DataRepository.instance.getTaskList(type.toString() , it, if (type == 1) 50 else 20) { taskListData.postValue(it) }
            }
        }
    }
}
