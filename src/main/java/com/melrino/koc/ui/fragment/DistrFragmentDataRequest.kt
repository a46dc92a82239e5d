/*
 * Holds the distribution screen's ranking results as observable fields and starts the three
 * ranking requests. Each request method launches a coroutine through viewModelLaunch. It hands
 * DataRepository a wrapper around the matching result field, so the response comes back through
 * that field rather than as a return value. The fragment observes those fields and posts the
 * converted list into submit.
 */
package com.melrino.koc.ui.fragment

import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.base.DeliveryMoneyRanking
import com.melrino.koc.base.FriendsNumberRanking
import com.melrino.koc.base.RechargeMoneyRanking
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult
import com.melrino.koc.ui.cloudcut.RequestResultPoster

class DistrFragmentDataRequest: BaseViewModel() {
    /**
     * Ranking style taken from the fragment's arguments; it stays at 0 until the fragment posts
     * its value.
     */
    val id: MutableLiveData<Int> = MutableLiveData(0)
    val delivery: MutableResult<RequestResult<ArrayList<DeliveryMoneyRanking>>> = MutableResult()
    val recharges: MutableResult<RequestResult<ArrayList<RechargeMoneyRanking>>> = MutableResult()
    val friends: MutableResult<RequestResult<ArrayList<FriendsNumberRanking>>> = MutableResult()
    val submit: MutableLiveData<ArrayList<DistrDataStates>> = MutableLiveData()

    fun requestDeliveryRanking(){
        viewModelLaunch { DataRepository.instance.requestDistriDeliverNumber(RequestResultPoster(delivery, 0)) }
    }
    fun requestFriendsRanking(){
        viewModelLaunch { DataRepository.instance.requestDistriFriendsNumber(RequestResultPoster(friends, 6)) }
    }
    fun requestRechargesRanking(){
        viewModelLaunch { DataRepository.instance.requestDistriRechargesNumber(RequestResultPoster(recharges, 0)) }
    }
}
