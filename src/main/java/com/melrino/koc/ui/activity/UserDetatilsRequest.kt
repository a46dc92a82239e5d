/*
 * Exposes three result streams for VIP goods, invitation binding and the user's own invitation
 * info. Each request method runs inside viewModelLaunch, calls the matching DataRepository request
 * and posts the callback's RequestResult into its stream with postValue. Views observe the streams
 * rather than receiving a return value.
 */
package com.melrino.koc.ui.activity

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.base.BindInvitationStates
import com.melrino.koc.base.InvitationMeInfoState
import com.melrino.koc.base.VipDataState
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult

class UserDetatilsRequest : BaseViewModel() {
    val vipGoods = MutableResult<RequestResult<VipDataState?>>()

    val bindInviation = MutableResult<RequestResult<BindInvitationStates?>>()

    val invitationMe = MutableResult<RequestResult<InvitationMeInfoState?>>()

   fun getVipPackage(){
       viewModelLaunch{

           DataRepository.instance.requestVipGoods {
               vipGoods.postValue(it)
           }

       }

   }

    /**
     * The code is passed to the repository unchanged, with no empty or format check here.
     */
    fun bindingInvitation(code: String){
        viewModelLaunch{
            DataRepository.instance.requestBindInvitation(code) {
                bindInviation.postValue(it)
            }

        }
    }
    fun requestInviationMe(){
        viewModelLaunch{
            DataRepository.instance.requestInvitationMeInfo { invitationMe.postValue(it) }
        }
    }
}
