// State of the generation screen: the task being generated and the replies of its status queries.
package com.melrino.koc.ui.activity

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.base.PeascodOfficeTaskInfo
import com.melrino.koc.reform.State
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult

class PeascodMotionVideoGenerateViewModel : BaseViewModel() {
    val taskResult = State(PeascodOfficeTaskInfo())
    val result = MutableResult<RequestResult<PeascodOfficeTaskInfo>>()

    fun getTaskDetails() {
        viewModelLaunch {
            DataRepository.instance.getPeascodVideoTaskDetails(taskResult.notN.id) { result.postValue(it) }
        }
    }
}
