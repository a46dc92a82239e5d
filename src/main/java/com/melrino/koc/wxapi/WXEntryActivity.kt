// WeChat's callback screen: a sign-in answer brings its login code to AppViewModel.wxLoginSuccess.
package com.melrino.koc.wxapi

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.melrino.koc.app.App
import com.melrino.koc.app.AppViewModel
import com.melrino.koc.request.RequestResult
import com.melrino.koc.request.ResponseStatus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

open class WXEntryActivity : Activity(), IWXAPIEventHandler {
    /**
     * Looked up on each access in the application's store, so this screen and its subclass post to
     * the same AppViewModel as the rest of the app.
     */
    protected val appViewModel: AppViewModel
        get() = ViewModelProvider(application as App, ViewModelProvider.NewInstanceFactory()).get(AppViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The SDK dispatches the intent to onReq or onResp; the screen then finishes without
        // showing anything.
        WXAPIFactory.createWXAPI(this, "", false).handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        if (resp !is SendAuth.Resp) return
        // Only sign-in answers count: success posts the login code, and anything else posts a
        // failed status with the error text or an empty one; postValue accepts any thread.
        appViewModel.wxLoginSuccess.postValue(
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) RequestResult(resp.code)
            else RequestResult<String>(ResponseStatus(false, resp.errStr ?: ""))
        )
    }
}
