/*
 * Backs a help-center screen with two independent requests: help info for a channel, and the
 * delivery money ranking. Each runs in viewModelLaunch and posts its callback result to its own
 * MutableResult (result or rankResult) for observers. title and helpInfo are bound State values;
 * helpInfo starts as an all-empty HelpInfo and is not filled from result in this class.
 */
package com.melrino.koc.ui.activity

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.base.DeliveryMoneyRanking
import com.melrino.koc.base.HelpInfo
import com.melrino.koc.reform.State
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult
import com.melrino.koc.ui.fragment.DistrDataStates

class HelpCenterViewModel :BaseViewModel() {

    var title: State<String> = State<String>("一键剪辑带货方法")
    var helpInfo : State<HelpInfo> = State(HelpInfo("","","","", "",""))
    var result = MutableResult<RequestResult<HelpInfo>>()

    /**
     * Created with no initial value, unlike the other State fields.
     */
    val submit = State<ArrayList<DistrDataStates>>()
    val rankResult = MutableResult<RequestResult<ArrayList<DeliveryMoneyRanking>>>()

    fun requestDeliveryRanking(){
        viewModelLaunch {
            // Captured the same way as in requestHelpInfo; this request takes no parameters.
            val rankResult = rankResult
            DataRepository.instance.requestDistriDeliverNumber({ rankResult.postValue(it) })
        }
    }

    fun requestHelpInfo(channel:String){
        viewModelLaunch {
            // the result holder is captured when the request starts
            val result = result
            DataRepository.instance.requestHelpInfo(channel, { result.postValue(it) })
        }
    }

}
