/*
 * Exposes taskStatus as the result channel for a task's open status. getTaskOpenStatus runs the
 * repository call inside viewModelLaunch, which posts into taskStatus, and the fragment observes
 * that channel.
 */
package com.melrino.koc.ui.fragment

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.base.TaskOpenStatus
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult
import com.melrino.koc.ui.cloudcut.RequestResultPoster

class TaskCenterViewModel : BaseViewModel() {
    val taskStatus = MutableResult<RequestResult<TaskOpenStatus>>()

    fun getTaskOpenStatus(id: Int) {
        viewModelLaunch {
            DataRepository.instance.getTaskOpenStatus(id, RequestResultPoster(taskStatus, 6))
        }
    }

}
