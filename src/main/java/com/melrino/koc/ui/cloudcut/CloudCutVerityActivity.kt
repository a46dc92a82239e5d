/*
 * Collects a link from the user and submits it for verification through CloudCutVerityViewModel.
 * ClickProxy is bound into the layout and handles clicks. toVerity checks the input, trims it to
 * the matched URL, shows a loading state and calls submitDYVerity. The outcome lands in
 * verityResult. onVerityResult then hides the loading and either opens CloudCutVerityCardActivity
 * and closes this screen or shows the error.
 */
package com.melrino.koc.ui.cloudcut

import android.content.Intent
import android.graphics.Color
import androidx.activity.viewModels
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.databinding.CloudCutVerityActivityBinding
import com.melrino.koc.reform.showToast
import com.melrino.koc.request.RequestResult
import com.melrino.koc.utils.goToQuestionListActivity
import java.util.regex.Matcher
import java.util.regex.Pattern

class CloudCutVerityActivity : BaseActivity() {
    private val mBinding by lazy { binding as CloudCutVerityActivityBinding }
    private val mVM: CloudCutVerityViewModel by viewModels()

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.cloud_cut_verity_activity, BR.cloudCutVerityVM, mVM)
            .addBindinParam(BR.bindClick, ClickProxy())


    override fun initView() {
        super.initView()
        // The observer is attached before getUserDYInfo runs, so results of requests issued from
        // this screen already have a listener.
        observResult()
        mVM.getUserDYInfo()
    }

    private fun observResult() {
        mVM.verityResult.observe(this, CloudCutMultiObserver(this, 2))
    }

    inner class ClickProxy {

        fun back() {
            finish()
        }

        fun changeVerityType(type: Int) {
            // c, d and e stand for types 0, 1 and 2. The one matching type gets the first colour
            // and the other two get the second.
            mBinding.c.setTextColor(Color.parseColor(if (type == 0) "#FFFF8E00" else "#FF657292"))
            mBinding.d.setTextColor(Color.parseColor(if (type == 1) "#FFFF8E00" else "#FF657292"))
            mBinding.e.setTextColor(Color.parseColor(if (type == 2) "#FFFF8E00" else "#FF657292"))
            // verityType is written only when it changes, so tapping the current type again does
            // not set it again.
            if (type != mVM.verityType.notN) mVM.verityType.set(type)
        }

        fun toQuestionHelp() {
            goToQuestionListActivity(this@CloudCutVerityActivity, isLogin(), 5)
        }

        fun toVerity() {
            var url = mBinding.a.text.toString().trim()
            if (url.isEmpty()) {
                this@CloudCutVerityActivity.showToast("请填写链接地址")
                return
            }
            // Only type 0 may proceed. Any other selected type stops here with a toast and sends
            // nothing.
            if (mVM.verityType.notN != 0) {
                this@CloudCutVerityActivity.showToast("抱歉，目前仅支持抖音认证")
                return
            }
            url = mBinding.a.text.toString().trim()
            if (url.isEmpty()) {
                return
            }
            // The pattern requires an http, https or ftp scheme. That must be followed by either a
            // host with a 2 to 6 letter suffix or four dot-separated groups of 1 to 3 digits, then
            // an optional port and an optional path.
            val regex =
                "((http|ftp|https)://)(([a-zA-Z0-9\\._-]+\\.[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,4})*(/[a-zA-Z0-9\\&%_\\./-~-]*)?"
            val pattern: Pattern = Pattern.compile(regex)
            val matcher: Matcher = pattern.matcher(url)
            // find() searches anywhere in the text, so a link pasted among other words still
            // matches. Text with no link at all only produces a toast.
            if (!matcher.find()) {
                this@CloudCutVerityActivity.showToast("链接异常")
                return
            }
            // group() keeps just the first matched span and drops the surrounding words. Writing
            // it back into a shows the user exactly what was submitted.
            url = matcher.group()
            showLoading("正在提交...")
            mBinding.a.setText(url)
            mVM.submitDYVerity(url)
        }
    }

    companion object {
        // Opens the card list on a successful submission, otherwise shows the error message.
        @JvmStatic
        fun onVerityResult(activity: CloudCutVerityActivity, a: RequestResult<*>) {
            activity.hideLoading()
            // Success needs both a successful status and non-null data. Anything else shows
            // status.content as the message.
            if (a.status.success && a.data != null) {
                val intent = Intent(activity, CloudCutVerityCardActivity::class.java)
                activity.intentValues(intent, emptyArray())
                activity.startActivity(intent)
                // Finishing removes the form from the back stack, so going back from the card list
                // does not return here.
                activity.finish()
            } else activity.showToast(a.status.content)
        }
    }
}
