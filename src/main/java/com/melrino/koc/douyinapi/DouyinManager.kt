// Starts the Douyin sign-in through the open SDK; its answer comes back to DouyinCallbackActivity.
package com.melrino.koc.douyinapi

import android.app.Activity
import com.bytedance.sdk.open.aweme.DouYinOpenApi
import com.bytedance.sdk.open.aweme.authorize.model.Authorization

class DouyinManager private constructor() {
    fun openDouyinApi(activity: Activity) {
        DouYinOpenApi(activity).authorize(Authorization.Request().apply { scope = "user_info" })
    }

    companion object {
        val INSTANCE = DouyinManager()
    }
}
