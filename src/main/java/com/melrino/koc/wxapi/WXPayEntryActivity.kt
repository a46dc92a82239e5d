// WeChat Pay's callback screen: a payment answer goes to AppViewModel.wxPaySuccess.
package com.melrino.koc.wxapi

import com.melrino.koc.request.RequestResult
import com.melrino.koc.request.ResponseStatus
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp

/**
 * Reuses the parent's intent handling and shared AppViewModel; only the answer handling differs.
 */
class WXPayEntryActivity : WXEntryActivity() {
    override fun onResp(resp: BaseResp) {
        if (resp !is PayResp) return
        // Success means errCode equals ERR_OK; the result carries only that status and the error
        // text, no payment data.
        appViewModel.wxPaySuccess.postValue(
            RequestResult<PayResp>(ResponseStatus(resp.errCode == BaseResp.ErrCode.ERR_OK, resp.errStr ?: ""))
        )
    }
}
