/*
 * Loads pages of AI image task records for a given type and posts each repository result to
 * recordData, which the record fragment observes. requestRecord runs inside viewModelLaunch, and
 * requestNewData, given isRefresh, supplies the page number that goes to getTaskList.
 */
package com.melrino.koc.ui.creation

import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.AiImgTaskBean
import com.melrino.koc.base.BasePageViewModel
import com.melrino.koc.base.PageBean
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult

class AiRecordViewModel : BasePageViewModel<AiImgTaskBean>() {
    val cid = MutableLiveData(0)
    val recordData = MutableResult<RequestResult<PageBean<ArrayList<AiImgTaskBean>>>>()

    fun requestRecord(isRefresh: Boolean = true, type: Int) {
        viewModelLaunch {
            requestNewData(isRefresh) { page: Int ->
                DataRepository.instance.getTaskList(
                    type.toString(),
                    page,
                    if (type == 1) 50 else 20,
                    { recordData.postValue(it) }
                )
            }
        }
    }
}
