/*
 * Holds the task and its video for the publish screen and asks the repository for them.
 * getTaskVideo posts each fetched result to videoResult, which the activity observes;
 * submitPublishTask reports progress 100 for the same task id.
 */
package com.melrino.koc.ui.activity

import androidx.lifecycle.MutableLiveData
import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.base.TaskChildBean
import com.melrino.koc.base.TaskVideoBean
import com.melrino.koc.reform.State
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult

class TaskVideoPublishViewModel : BaseViewModel() {

    //数据
    var videoBean: State<TaskVideoBean> = State(TaskVideoBean("","",""))

    /**
     * Placeholder task with id -1 until the activity sets the one from its intent; calls made
     * before that use -1.
     */
    var taskChildBean = State(TaskChildBean(-1, "", "", 0, 0, 0, 0, false))

    val videoResult: MutableLiveData<RequestResult<TaskVideoBean>> = MutableLiveData()

    fun getTaskVideo() {
        viewModelLaunch {
            DataRepository.instance
                    .getTaskVideoUrl(taskChildBean.notN.id) { videoResult.postValue(it) }

        }
    }

    fun submitPublishTask() {
        viewModelLaunch {
            DataRepository.instance
                    .submitTaskProgress(taskChildBean.notN.id, 100)

        }
    }

}
