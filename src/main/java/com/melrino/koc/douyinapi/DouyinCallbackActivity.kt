// Receives the Douyin open SDK's answers and hands them to the app: sign-in to AppViewModel.dyshouquan, share to dyShare.
package com.melrino.koc.douyinapi

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.bytedance.sdk.open.aweme.DouYinOpenApi
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.melrino.koc.app.App
import com.melrino.koc.app.AppViewModel
import sharemodel.PublishResult

/**
 * Has no UI of its own: it reads the SDK's answer from the launching intent and finishes at once.
 */
class DouyinCallbackActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The AppViewModel is taken with the App as its store owner, so the posts land in the
        // application-scoped instance and not one tied to this short-lived activity.
        val appVM = ViewModelProvider(application as App, ViewModelProvider.NewInstanceFactory()).get(AppViewModel::class.java)
        DouYinOpenApi.handleIntent(intent, object : DouYinOpenApi.AnswerHandler {
            // postValue lets the answer reach observers through the main thread's queue.
            override fun onAuthorization(response: Authorization.Response) = appVM.dyshouquan.postValue(response)

            override fun onShare(errorCode: Int, subCode: Int) = appVM.dyShare.postValue(PublishResult(errorCode, subCode))
        })
        finish()
    }
}
