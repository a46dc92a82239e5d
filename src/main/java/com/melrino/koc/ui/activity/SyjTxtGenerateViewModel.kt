/*
 * Fetches task details, redeems codes and submits tasks through DataRepository inside
 * viewModelLaunch, posting each outcome to a MutableResult for observers. Detail lookups and
 * submissions share result, so one observer receives both kinds of response.
 */
package com.melrino.koc.ui.activity

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.base.CDKBean
import com.melrino.koc.base.SYJAiTaskInfo
import com.melrino.koc.reform.State
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult

class SyjTxtGenerateViewModel : BaseViewModel() {

    /**
     * Starts at -1, and submitAITxt sends whatever value it holds at call time, so callers set it
     * first.
     */
    val syjId = State(-1)

    val result = MutableResult<RequestResult<SYJAiTaskInfo>>()

    fun getSYJAiTaskDetails(taskNo: String){
        viewModelLaunch {
            DataRepository.instance.getSYJAiTaskDetails(
                taskNo,
                { result.postValue(it) }
            )
        }
    }
    /**
     * Kept separate from result so that code redemption outcomes never mix with task responses.
     */
    val cdkResult = MutableResult<RequestResult<CDKBean>>()
    fun requestCDK(code:String){
        viewModelLaunch {
            DataRepository.instance.requestCDK(
                code,
                { cdkResult.postValue(it) }
            )
        }
    }

    fun submitAITxt(){
        viewModelLaunch {
            DataRepository.instance.submitSYJAiTask(
                syjId.notN,
                { result.postValue(it) }
            )
        }
    }
}
