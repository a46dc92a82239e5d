/*
 * Starts a dubbing task for a given output type and checks its progress. Results from the
 * repository are posted into two MutableResult fields that observers read. checkStatusIsSuccess
 * reads the status of the chosen format's sub-task. If the task is still pending, it queries again
 * after two seconds and the new result arrives in dubberQueryTaskId, so polling continues only
 * while that observer passes each new state back into checkStatusIsSuccess.
 */
package com.melrino.koc.ui.activity

import androidx.lifecycle.viewModelScope
import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.base.ConfigDubbingTaskId
import com.melrino.koc.base.QueryPhshVoiceDataState
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DubberTaskSuccessRequest: BaseViewModel() {

    val dubberPushTaskId = MutableResult<RequestResult<ConfigDubbingTaskId>>()
    val dubberQueryTaskId = MutableResult<RequestResult<QueryPhshVoiceDataState>>()

    fun checkStatusIsSuccess(queryPhshVoiceDataState: QueryPhshVoiceDataState, type: String, block: ((successTask: Int)->Unit)) {
        viewModelScope.launch {

            // Any type other than "mp3" or "mp4" falls through to the wav sub-task. A null status
            // counts as 0, so for example "flac" with a null wav status schedules another query.
            val status: Int = when(type) {
                "mp3" -> queryPhshVoiceDataState.mp3Task.status
                "mp4" -> queryPhshVoiceDataState.mp4Task.status
                else -> queryPhshVoiceDataState.wavTask.status
            } ?: 0

            // A status outside -1..2 matches no branch, so neither the callback nor another query
            // happens.
            when(status) {
                -1 ->{
                    block(-1)
                }
                // Task not finished yet: query it again after a short delay
                0, 1 ->{
                    // The delay suspends inside viewModelScope, so a pending re-query is cancelled
                    // if the ViewModel is cleared.
                    delay(2000)
                    queryVoiceFunction(queryPhshVoiceDataState.taskId)
                }
                2 -> {
                    block(2)
                }

            }
        }
    }

    fun pushVoiceTask(taskId: String, type: String) {
        viewModelLaunch {
            DataRepository.instance.requestPushDubberTask(taskId, { dubberPushTaskId.postValue(it) }, type)
        }
    }

    fun queryVoiceFunction(taskId: String) {
        viewModelLaunch {
            DataRepository.instance.requestQueryDubberTask(taskId, { dubberQueryTaskId.postValue(it) })
        }
    }
}
