// Requests and state of the team tab: the friends the user invited and the user's invitation code.
package com.melrino.koc.ui.fragment

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.base.InvitationCode
import com.melrino.koc.base.InvitationMeInfoState
import com.melrino.koc.reform.State
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult

class TeamFragmentViewModel : BaseViewModel() {
    val code = State("")
    val invitationMe = MutableResult<RequestResult<InvitationMeInfoState>>()
    val invitation = MutableResult<RequestResult<InvitationCode>>()

    fun requestTeam() = viewModelLaunch {
        DataRepository.instance.requestInvitationMeInfo { invitationMe.postValue(it) }
        DataRepository.instance.requestInvitation { invitation.postValue(it) }
    }
}
