/*
 * Sends a task record request for an id and channel to DataRepository inside viewModelLaunch, then
 * posts the untyped outcome to result.
 */
package com.melrino.koc.ui.activity

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult

class TaskDetailsViewModel: BaseViewModel() {

    /**
     * Declared var, so assigning a new instance leaves existing observers on the old one.
     */
    var result = MutableResult<RequestResult<Any>>()

    fun recordTask(
        id: Int,
        channel:Int
    ){
        viewModelLaunch {
            DataRepository.instance.recordTask(
                id,
                channel,
                { result.postValue(it) })
        }
    }

}
