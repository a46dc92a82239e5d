/*
 * Loads the video list when asked. getVideoList calls DataRepository inside viewModelLaunch and
 * passes result wrapped in a RequestResultPoster, and observers of result receive the outcome.
 */
package com.melrino.koc.ui.activity

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.base.PeascodVideoBean
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult
import com.melrino.koc.ui.cloudcut.RequestResultPoster

class PeascodViewModel : BaseViewModel() {

    val result = MutableResult<RequestResult<ArrayList<PeascodVideoBean>>>()

    fun getVideoList() {
        viewModelLaunch {
            DataRepository.instance.getPeascodVideoList(
                RequestResultPoster(
                    result,
                    10
                )
            )
        }
    }
}
