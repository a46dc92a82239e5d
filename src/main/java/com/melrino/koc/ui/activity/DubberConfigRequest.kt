/*
 * Holds observable results for a dubbing workflow: creating a task, pushing it, fetching dubbing
 * details and polling a task's status. Each request method runs through viewModelLaunch and hands
 * DataRepository a poster bound to one MutableResult, which observers read. checkStatusIsSuccess
 * drives polling but does not loop by itself, so polling continues only when a new
 * QueryPhshVoiceDataState from dubberQueryTaskId is passed back into it.
 */
package com.melrino.koc.ui.activity

import androidx.lifecycle.viewModelScope
import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.base.ConfigDubbingTaskId
import com.melrino.koc.base.DubbingDetailsState
import com.melrino.koc.base.QueryPhshVoiceDataState
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult
import com.melrino.koc.ui.cloudcut.RequestResultPoster
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DubberConfigRequest : BaseViewModel() {

    //创建配音 返回 task id
    val dubberTaskId = MutableResult<RequestResult<ConfigDubbingTaskId?>>()
    /**
     * Receives the result of pushVoiceTask, kept apart from dubberTaskId so observers can tell a
     * push from a creation.
     */
    val dubberPushTaskId = MutableResult<RequestResult<ConfigDubbingTaskId?>>()
    //轮询任务 返回的id
    val dubberQueryTaskId = MutableResult<RequestResult<QueryPhshVoiceDataState?>>()

    //查询 正式音频 的详情
    val dubberDetails = MutableResult<RequestResult<DubbingDetailsState?>>()


    /**
     * Status -1 or 2 ends polling by calling block with that status, 0 or 1 schedules another
     * query, and any other status does nothing, so block is never called.
     */
    fun checkStatusIsSuccess(queryPhshVoiceDataState: QueryPhshVoiceDataState,block:(mp3:Int)->Unit) {
        viewModelScope.launch {
            when (queryPhshVoiceDataState.mp3Task.status) {
                -1 ->  block(-1)
                //在队列中、开始合成
                0, 1 -> {
                    // Two-second pause between polls, run on viewModelScope so it is cancelled
                    // along with the ViewModel.
                    delay(2000)
                    queryVoiceFunction(queryPhshVoiceDataState.taskId)
                }
                //合成完成 停止轮训
                2 -> {
                    block(2)
                }
            }
        }
    }


    /**
     * 创建配音
     */
    fun createDubberTask(dubberData: VoiceTaskData) {
        viewModelLaunch {
            DataRepository.instance.requestCreateDubberTask(
                dubberData,
                RequestResultPoster(dubberTaskId,2))
        }
    }
    //推送配音
    fun pushVoiceTask(taskId: String) {
        viewModelLaunch {
            DataRepository.instance.requestPushDubberTask(
                taskId,
                RequestResultPoster(dubberPushTaskId,2))
        }

    }

    fun queryDetails(dubberId: Int) {
        viewModelLaunch {
            DataRepository.instance.requestDubberDetails(
                dubberId,
                RequestResultPoster(dubberDetails,4))
        }
    }

    /**
     * 轮询 配音任务 最新
     */
    fun queryVoiceFunction(taskId: String) {
        viewModelLaunch {
            DataRepository.instance.requestQueryDubberTask(
                taskId,
                RequestResultPoster(dubberQueryTaskId,2))
        }
    }
}
