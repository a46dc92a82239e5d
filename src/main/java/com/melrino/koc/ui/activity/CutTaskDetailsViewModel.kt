/*
 * Holds the state for the cut-task details screen: the task bean, which the activity sets from its
 * intent, and a result holder that the level query fills from the repository.
 */
package com.melrino.koc.ui.activity

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.base.CutTaskLevelsBean
import com.melrino.koc.base.CutTaskListBean
import com.melrino.koc.reform.State
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult

class CutTaskDetailsViewModel : BaseViewModel() {

    /**
     * Starts as a placeholder of zeros, empty strings and empty lists until the activity stores
     * the real bean.
     */
    var cutTaskDetails: State<CutTaskListBean> = State(
        CutTaskListBean(
            0,
            "",
            "",
            "",
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            "",
            "",
            0
        )
    )

    var cutTaskLevels: MutableResult<RequestResult<ArrayList<CutTaskLevelsBean>>> = MutableResult()

    fun getRegistrationTaskState(uId: String) {
        viewModelLaunch {
        }
    }

    /**
     * 查询等级
     */
    fun getTaskLevels() {
        viewModelLaunch {
            // The repository delivers its result through the postValue reference, which updates
            // cutTaskLevels for its observers.
            DataRepository.instance
                .getCutTaskLevels(cutTaskLevels::postValue)
        }
    }
}
