// Invite friends: shows the user's invitation code and copies it as the share code the invitee's app binds.
package com.melrino.koc.ui.activity

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import com.google.gson.Gson
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.InvitationCode
import com.melrino.koc.base.ShareCode
import com.melrino.koc.reform.showToast
import com.melrino.koc.request.RequestResult
import com.melrino.koc.utils.copyContent

class InvitationActivity : BaseActivity() {
    private val states: InvitationStates by viewModels()
    private val request: InvitationRequest by viewModels()

    inner class ClickProxy {
        fun back() = finish()

        fun copyCode() {
            // Does nothing while code is still empty, which is the case before the reply arrives
            // and after a failed request.
            if (states.code.notN.isNotEmpty()) copyShareCode(this@InvitationActivity, states.code.notN)
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.activity_invitation, BR.invitationStates, states)
            .addBindinParam(BR.invitationRequest, request)
            .addBindinParam(BR.invitationClick, ClickProxy())

    /**
     * The observer is registered before the request is sent, and this screen does that work in
     * onCreate rather than initView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        request.result.observe { handleResult(this, it) }
        request.requestInvitation()
    }

    companion object {
        @JvmStatic
        fun copyShareCode(context: Context, code: String) {
            val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies not the bare code but a ShareCode holding it, serialised by Gson, under the
            // clip label "kocCommonCode". The clipboard text is therefore that JSON.
            copyContent(cm, Gson().toJson(ShareCode(code)), "kocCommonCode")
            context.showToast("邀请码已复制，发送给好友吧")
        }

        @JvmStatic
        fun handleResult(activity: InvitationActivity, result: RequestResult<InvitationCode>) {
            // A failed request leaves code at its empty start value, so copyCode does nothing.
            if (result.status.success) activity.states.code.set(result.data.code)
            else activity.showToast(result.status.content)
        }
    }
}
