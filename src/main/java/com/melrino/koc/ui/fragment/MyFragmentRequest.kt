/*
 * Serves the account page's network calls: each method starts a coroutine through viewModelLaunch
 * and asks DataRepository for one resource. It hands the repository a RequestResultPoster that
 * wraps the matching MutableResult field plus a numeric second argument. The fields are the only
 * state, one per request, so a screen observes a field and then calls the method that fills it.
 */
package com.melrino.koc.ui.fragment

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.AccountOverall
import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.base.BindInvitationStates
import com.melrino.koc.base.DyUserInfoState
import com.melrino.koc.base.InvitationMeInfoState
import com.melrino.koc.base.PurchaseInfo
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult
import com.melrino.koc.ui.cloudcut.RequestResultPoster

class MyFragmentRequest : BaseViewModel() {

    val overview = MutableResult<RequestResult<AccountOverall>>()
    val bindInviation = MutableResult<RequestResult<BindInvitationStates>>()
    val invitationMe = MutableResult<RequestResult<InvitationMeInfoState>>()

    val vipInfo = MutableResult<RequestResult<List<PurchaseInfo>>>()

    val bindingDy = MutableResult<RequestResult<DyUserInfoState>>()
    //绑定邀请码
    fun bindingInvitation(code : String) = viewModelLaunch {
        // The poster's second argument here, 5, is the same one requestBindingDy passes, while the
        // other requests each use their own value.
        DataRepository.instance.requestBindInvitation(code,
            RequestResultPoster(bindInviation, 5))
    }
    //获取账户总览
    fun getOverview_2() = viewModelLaunch{
        DataRepository.instance.requestOverview(
            RequestResultPoster(overview, 3))
    }
    //绑定抖音
    fun requestBindingDy(code: String) = viewModelLaunch{
        DataRepository.instance.bindingDy(
            code,RequestResultPoster(bindingDy, 5))
    }
    //我邀请的小伙伴
    fun requestInviationMe() = viewModelLaunch{
        DataRepository.instance.requestInvitationMeInfo(
            RequestResultPoster(invitationMe, 11))
    }

    //vip列表
    fun requestVipInfo() = viewModelLaunch {
        DataRepository.instance.requestVipInfo(RequestResultPoster(vipInfo, 6))
    }
}
