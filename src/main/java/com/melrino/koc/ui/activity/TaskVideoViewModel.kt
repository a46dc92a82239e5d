/*
 * Holds observable state for a task video screen: progress, the current child task and its parent
 * task. Reporting progress sends the child task's id through DataRepository inside
 * viewModelLaunch.
 */
package com.melrino.koc.ui.activity

import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.base.TaskBean
import com.melrino.koc.base.TaskChildBean
import com.melrino.koc.reform.State
import com.melrino.koc.request.DataRepository

class TaskVideoViewModel : BaseViewModel() {

    var progress: State<Int> = State(0)
    var taskChildResult: State<TaskChildBean> = State(TaskChildBean(1, "", "", 0L, 0, 0, 0, false))
    var taskResult: State<TaskBean> = State(TaskBean(-1, "", true, emptyList()))

    /**
     * The parameter shadows the progress field, so the value sent is the argument, not that State.
     */
    fun submitTaskProgress(progress: Int) {
        viewModelLaunch {
            DataRepository.instance.submitTaskProgress(taskChildResult.notN.id, progress)
        }
    }
}
