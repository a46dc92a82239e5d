/*
 * Loads the cloud-cut task categories and the newest task list from DataRepository inside
 * viewModelLaunch, then posts each RequestResult to its own MutableResult for the fragment to
 * observe. viewpagerIndex holds the selected tab index and starts at 0.
 */
package com.melrino.koc.ui.cloudcut

import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.base.ClassState
import com.melrino.koc.base.CloudCutTaskBean
import com.melrino.koc.base.PageBean
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult

class CloudCutTaskFViewModel : BaseViewModel() {

    //当前index，有状态
    val viewpagerIndex: MutableLiveData<Int> = MutableLiveData(0)

    val fragmentData: MutableResult<CloudCutTaskFragmentData> = MutableResult()

    val result = MutableResult<RequestResult<ArrayList<ClassState>>>()

    val newTasks = MutableResult<RequestResult<PageBean<ArrayList<CloudCutTaskBean>>>>()

    fun getCategory() {
        viewModelLaunch {
            DataRepository.instance.getCloudCutCategory { result.postValue(it) }
        }
    }

    fun getNewestTaskList() {
        viewModelLaunch {
            // The callback posts every RequestResult it receives, including failed ones, so
            // observers must check status themselves.
            DataRepository.instance.getCloudCutTaskList(
                0,
                1
            ) { newTasks.postValue(it) }
        }
    }
}
