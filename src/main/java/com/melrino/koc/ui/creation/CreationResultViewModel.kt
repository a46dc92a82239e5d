/*
 * Runs four independent repository requests through viewModelLaunch and hands each callback's
 * RequestResult to its own MutableResult, which the screen observes. Nothing is shared between the
 * calls; each one only replaces the last value on its own stream.
 */
package com.melrino.koc.ui.creation

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.base.CDKBean
import com.melrino.koc.base.FreePaintingBean
import com.melrino.koc.base.TaskDetailsBean
import com.melrino.koc.base.TaskRequestBean
import com.melrino.koc.base.TaskStateBean
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult

/**
 * 结果
 */
class CreationResultViewModel : BaseViewModel() {

    /**
     * Unlike cdkResult, this and the next two are var, so reassigning one would leave earlier
     * observers on the old object.
     */
    var taskDetailsResult = MutableResult<RequestResult<TaskDetailsBean>>()

    var freeResult = MutableResult<RequestResult<FreePaintingBean>>()

    var taskResult = MutableResult<RequestResult<TaskStateBean>>()

    val cdkResult = MutableResult<RequestResult<CDKBean>>()

    /**
     * 获取任务详情
     */
    fun getTaskDetails(taskNO: String) {
        viewModelLaunch {
            // postValue can be called from any thread, so it does not matter which thread the
            // repository callback runs on.
            DataRepository.instance.getTaskDetails(taskNO) { taskDetailsResult.postValue(it) }
        }
    }

    /**
     * 检测免费次数
     */
    fun getFreePainting(id: Int) {
        viewModelLaunch {
            DataRepository.instance.getFreePainting(id) { freeResult.postValue(it) }
        }
    }

    /**
     * 兑换CDK
     */
    fun requestCDK(code: String) {
        viewModelLaunch {
            DataRepository.instance.requestCDK(code) { cdkResult.postValue(it) }
        }
    }

    /**
     * 提交任务
     */
    fun submitTask(bean: TaskRequestBean) {
        viewModelLaunch {
            DataRepository.instance.submitTask(bean) { taskResult.postValue(it) }
        }
    }
}
