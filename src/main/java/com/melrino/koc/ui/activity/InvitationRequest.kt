// Requests of the invitation screen: the user's own invitation code.
package com.melrino.koc.ui.activity

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.base.InvitationCode
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult

class InvitationRequest : BaseViewModel() {
    val result = MutableResult<RequestResult<InvitationCode>>()

    /**
     * Runs the repository call inside viewModelLaunch and posts the reply to result.
     * InvitationActivity sends that reply to handleResult.
     */
    fun requestInvitation() = viewModelLaunch {
        DataRepository.instance.requestInvitation { result.postValue(it) }
    }
}
