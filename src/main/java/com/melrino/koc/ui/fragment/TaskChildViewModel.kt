/*
 * Fetches the cut-task list for a task id and posts each result to taskListData, which
 * TaskChildFragment observes.
 */
package com.melrino.koc.ui.fragment

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.base.CutTaskListBean
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult

class TaskChildViewModel : BaseViewModel() {


    val taskListData = MutableResult<RequestResult<ArrayList<CutTaskListBean>?>>()



    fun requestRecord(cid: Int) {
        viewModelLaunch {
                // The result is delivered with postValue, so the callback does not need to run on
                // the main thread.
                DataRepository.instance.getCutTaskList(cid) { taskListData.postValue(it) }
        }
    }
}
