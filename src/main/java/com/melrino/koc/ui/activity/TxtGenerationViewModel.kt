/*
 * Runs AI text requests: fetching a task's info, redeeming a CDK code and submitting a new text
 * task. Each call launches in the view model's scope and gives DataRepository a callback that
 * posts the outcome into the matching MutableResult, which the screen observes.
 */
package com.melrino.koc.ui.activity

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.AITaskInfoBean
import com.melrino.koc.base.AITaskSubmitBean
import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.base.CDKBean
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult
import com.melrino.koc.ui.cloudcut.RequestResultPoster

class TxtGenerationViewModel : BaseViewModel() {

    val txtResult = MutableResult<RequestResult<AITaskInfoBean>>()
    val submitResult = MutableResult<RequestResult<AITaskSubmitBean>>()
    val cdkResult = MutableResult<RequestResult<CDKBean>>()

    fun getAITextTaskInfo(taskNo: String) {
        viewModelLaunch {
            DataRepository.instance.getAITaskInfo(taskNo, RequestResultPoster(txtResult, 21))
        }
    }

    fun requestCDK(code: String) {
        viewModelLaunch {
            DataRepository.instance.requestCDK(code, RequestResultPoster(cdkResult, 14))
        }
    }

    fun submitAITextTask(title: String) {
        viewModelLaunch {
            // Submission posts through ResultPostCallback rather than RequestResultPoster.
            DataRepository.instance.submitAITextTask(title, ResultPostCallback(submitResult, 14))
        }
    }
}
