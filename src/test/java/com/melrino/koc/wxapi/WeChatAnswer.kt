// Test helper: WeChat's answer to the app, sent the way WeChat sends it (MMessageActV2) and delivered to the callback screen.
package com.melrino.koc.wxapi

import android.os.Bundle
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

fun answerFromWeChat(resp: BaseResp, entry: Class<out WXEntryActivity>) {
    val app = RuntimeEnvironment.getApplication()
    val bundle = Bundle().also { resp.toBundle(it) }
    bundle.putString("wx_token_key", "com.tencent.mm.openapi.token")
    MMessageActV2.send(app, MMessageActV2.Args().apply {
        targetPkgName = app.packageName
        targetClassName = entry.name
        content = "weixin://sendresp"
        this.bundle = bundle
    })
    Robolectric.buildActivity(entry, shadowOf(app).nextStartedActivity).setup()
}
