/*
 * Adds the choices the purchase screen edits on top of VipRequest. payFunction reads the chosen
 * goods and payment method and routes to the matching payment request.
 */
package com.melrino.koc.ui.activity

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.app.Constants
import com.melrino.koc.base.GenerationCount
import com.melrino.koc.base.GoodsDataState
import com.melrino.koc.base.UserInfoState
import com.melrino.koc.reform.State
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult

/**
 * 会员数据
 */
class VipStates : VipRequest() {
    /**
     * This starts empty, and payFunction reads it through notN, so it must be set before paying.
     */
    val selGoods = State<GoodsDataState>()
    /**
     * true sends payFunction to wxPays, and false sends it to aliPays.
     */
    val isWxPay = State(true)

    /**
     * This starts as Constants.unLoginState until a user is stored.
     */
    val userInfo = State<UserInfoState>(Constants.unLoginState)
    val countResult = MutableResult<RequestResult<GenerationCount>>()

    fun payFunction() {
        val goodId = selGoods.notN.id
        if (isWxPay.notN) wxPays(goodId) else aliPays(goodId)
    }

    fun requestGenerationCount() {
        viewModelLaunch {
            DataRepository.instance.requestGenerationCount { countResult.value = it }
        }
    }
}
