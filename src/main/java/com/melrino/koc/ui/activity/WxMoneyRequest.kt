/*
 * Exposes three request results as observable fields and has one method per request. Each method
 * starts a coroutine through viewModelLaunch, calls the shared DataRepository instance and posts
 * whatever its callback delivers into the matching field, so observers receive the outcome
 * asynchronously.
 */
package com.melrino.koc.ui.activity

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.AccountOverall
import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.base.WxMoneySelectState
import com.melrino.koc.base.WxSubmitMoneyState
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult

class WxMoneyRequest:BaseViewModel(){

    /**提现选择金额*/
    val wxMoneySelect=
        MutableResult<RequestResult<ArrayList<WxMoneySelectState>>?>()

    /**提现提交*/
    val wxSubmitMoney=
        MutableResult<RequestResult<WxSubmitMoneyState>?>()

    /**账户概述*/
    val overview=MutableResult<RequestResult<AccountOverall>?>()


    fun getOverview(){
        viewModelLaunch{
            DataRepository.instance.requestOverview { overview.postValue(it) }
        }
    }

    /**获取可供选择的提现金额*/
    fun getWxMoneySelect(){
        viewModelLaunch{
            DataRepository.instance.requestWxMoneySelectMoney { wxMoneySelect.postValue(it) }
        }
    }

    /**提现提交*/
    fun getWxSubmit(id:Int){
        viewModelLaunch{
            // The chosen amount option's id is passed through unchanged, and the submit outcome
            // lands in wxSubmitMoney.
            DataRepository.instance
                .requestSubmitWxMoney(id) { wxSubmitMoney.postValue(it) }
        }
    }
}
