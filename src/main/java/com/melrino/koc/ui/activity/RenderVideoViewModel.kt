/*
 * Sends the given code to the repository's requestCDK inside viewModelLaunch and posts the
 * response to cdkResult for observers.
 */
package com.melrino.koc.ui.activity

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.base.CDKBean
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult

class RenderVideoViewModel : BaseViewModel() {
    val cdkResult = MutableResult<RequestResult<CDKBean>>()
    fun requestCDK(code: String) {
        viewModelLaunch {
            DataRepository.instance.requestCDK(code, cdkResult::postValue)
        }
    }
}
