/*
 * Holds the membership screen's network requests. Each public method starts a job through
 * viewModelLaunch and asks DataRepository.instance for one kind of data. It then writes the
 * RequestResult that the callback delivers into the matching MutableResult field, which the UI
 * observes.
 */
package com.melrino.koc.ui.activity

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.AliPayBean
import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.base.CDKBean
import com.melrino.koc.base.UserInfoState
import com.melrino.koc.base.VipDataState
import com.melrino.koc.base.WXPayBean
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult

open class VipRequest : BaseViewModel() {
    val vipGoods = MutableResult<RequestResult<VipDataState>>()
    val cdkResult = MutableResult<RequestResult<CDKBean>>()
    val wxPay = MutableResult<RequestResult<WXPayBean>>()
    val aliPay = MutableResult<RequestResult<AliPayBean>>()
    val requestUser = MutableResult<RequestResult<UserInfoState>>()

    /**
     * wxPays and aliPays take the same goods id and differ only in the repository call and the
     * result field they fill, so callers must observe the field that matches the method they used.
     */
    fun wxPays(goodId: Int) {
        viewModelLaunch {
            DataRepository.instance.wxPay(goodId) { wxPay.value = it }
        }
    }

    fun aliPays(goodId: Int) {
        viewModelLaunch {
            DataRepository.instance.aliPay(goodId) { aliPay.value = it }
        }
    }

    /**
     * The code is passed on as given, with no trimming or empty check here.
     */
    fun requestCDK(code: String) {
        viewModelLaunch {
            DataRepository.instance.requestCDK(code) { cdkResult.value = it }
        }
    }

    fun getGoodsDatas() {
        viewModelLaunch {
            DataRepository.instance.requestVipGoods { vipGoods.value = it }
        }
    }

    /**
     * Each call sets requestUser anew, so observers see every refresh.
     */
    fun requestMyInfo() {
        viewModelLaunch {
            DataRepository.instance.requestUserInfo { requestUser.value = it }
        }
    }
}
