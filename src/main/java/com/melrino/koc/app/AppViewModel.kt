// App-wide view model: user changes and the answers that sign-in, payment and share SDKs bring back.
package com.melrino.koc.app

import androidx.lifecycle.ViewModel
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.request.RequestResult
import sharemodel.PublishResult

class AppViewModel : ViewModel() {
    val notifyUserInfo = MutableResult<Boolean>()
    val exitUserSuccess = MutableResult<Boolean>()
    val dyshouquan = MutableResult<Authorization.Response?>()
    val wxLoginSuccess = MutableResult<RequestResult<String>>()
    val wxPaySuccess = MutableResult<RequestResult<*>>()
    val dyShare = MutableResult<PublishResult>()
}
