// Privacy consent dialog: the policy text with its two agreement links, agree and decline.
package com.melrino.koc.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.melrino.koc.BR
import com.melrino.koc.R

/**
 * Both actions default to doing nothing, so the dialog can be shown without handlers.
 */
class PrivacyDialog(private val onAgree: () -> Unit = {}, private val onDisagree: () -> Unit = {}) : DialogFragment() {

    inner class ClickProxy {
        fun agree() {
            dismiss()
            onAgree()
        }

        fun disagree() {
            dismiss()
            onDisagree()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog is not cancelable, so back presses and outside taps do not close it and the
        // user has to pick agree or disagree.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.dialog_privacy, container, false)
        val text = getString(R.string.privacy_text)
        // Both bracketed titles must occur in privacy_text, since each span starts at its indexOf
        // result.
        val privacy = text.indexOf("《隐私政策》")
        val agreement = text.indexOf("《用户协议》")
        binding.setVariable(BR.privacyTexts, SpannableString(text).apply {
            // Each bracketed title is six characters long, so a title found at index 12 gets a
            // span from 12 to 18 that covers both brackets.
            setSpan(PrivacyAgreementSpan(requireContext(), URL), privacy, privacy + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            setSpan(UserAgreementSpan(requireContext(), URL), agreement, agreement + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        })
        binding.setVariable(BR.privacyClick, ClickProxy())
        binding.executePendingBindings()
        return binding.root
    }

    fun show(manager: FragmentManager) = show(manager, "PrivacyDialog")

    open class PrivacyAgreementSpan(private val context: Context, private val url: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            // Opens the URL through whatever app handles ACTION_VIEW, using the context captured
            // when the view was created.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    // Differs from its parent only in type; both links open the same URL constant.
    class UserAgreementSpan(context: Context, url: String) : PrivacyAgreementSpan(context, url)

    companion object {
        const val URL = "http://www.privacy.example/100.html"
    }
}
