/*
 * Sends a link to DataRepository's video analysis inside viewModelLaunch and posts each callback
 * result to videoStates, which the link screen observes.
 */
package com.melrino.koc.ui.activity

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.base.InnerMaterial
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult

class GuideVideoAnalysis: BaseViewModel() {

    val videoStates = MutableResult<RequestResult<InnerMaterial>>()

    fun requestAnalysisVideo(link:String){
        viewModelLaunch {
            // The callback posts the value rather than setting it, so delivery does not depend on
            // which thread the callback runs on.
            val videoStates = videoStates
            DataRepository.instance.requestVideoAnalysis(link, { videoStates.postValue(it) })
        }
    }

}
