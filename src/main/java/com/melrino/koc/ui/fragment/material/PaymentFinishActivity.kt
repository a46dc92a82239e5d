/*
 * Shows the page after a course is paid for. initView reads the serialized course bean from the
 * launching intent, binds it and loads its pan guide URL into a WebView with JavaScript enabled.
 * ClickProxy handles the layout's buttons: going back, launching an external app, opening
 * ConsultActivity and copying the bean's pan code to the clipboard. Its handlers depend on
 * detailBean having been set by initView first.
 */
package com.melrino.koc.ui.fragment.material

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.webkit.WebSettings
import androidx.activity.viewModels
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.MaterialCollegeCourseBean
import com.melrino.koc.databinding.PaymentFinishActivityBinding
import com.melrino.koc.reform.showToast
import com.melrino.koc.ui.activity.ConsultActivity
import com.melrino.koc.utils.copyContent
import apputil.AppInstallUtils

class PaymentFinishActivity : BaseActivity() {
    private val mVM: PaymentViewModel by viewModels()
    private var detailBean: MaterialCollegeCourseBean? = null
    /**
     * Looked up on the first copyDisk call and reused after that.
     */
    private var mClipboardManager: ClipboardManager? = null
    private var jumpType: String = ""

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.payment_finish_activity, BR.pVm, mVM).addBindinParam(
                BR.bindClick, ClickProxy()
        )
    }

    override fun initView() {
        val binding = binding as PaymentFinishActivityBinding
        binding.clickProxy = ClickProxy()
        detailBean = intent.getSerializableExtra("materialDetails") as MaterialCollegeCourseBean
        val webSettings: WebSettings = binding.wvGuide.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.loadsImagesAutomatically = true
        webSettings.blockNetworkImage = false
        webSettings.useWideViewPort = false
        webSettings.loadWithOverviewMode = false
        webSettings.allowFileAccess = true
        // Uses cached content whenever it exists, even if expired, and goes to the network only
        // when nothing is cached.
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        if (detailBean != null) {
            binding.detailBean = detailBean
            binding.wvGuide.loadUrl(detailBean!!.pan.guide)
        }
    }

    inner class ClickProxy {
        fun back() {
            finish()
        }

        fun openBD() {
            val pName = "com.baidu.netdisk"
            // Even when AppInstallUtils.isAppInstalled returns true, the launch intent can be null, so startActivity runs
            // only when the package manager returns one; when AppInstallUtils.isAppInstalled returns false, the install
            // prompt toast is shown instead.
            if (AppInstallUtils.isAppInstalled(this@PaymentFinishActivity, pName)) {
                val intent: Intent? = applicationContext.packageManager.getLaunchIntentForPackage(pName)
                if (intent != null) {
                    startActivity(intent)
                }
            } else {
                showToast("请先安装百度网盘APP")
            }
        }

        fun service() {
            val intent = Intent(this@PaymentFinishActivity, ConsultActivity::class.java)
            intentValues(intent, emptyArray())
            startActivity(intent)
        }

        fun copyDisk() {
            if (mClipboardManager == null) mClipboardManager =
                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // detailBean must already be set by initView or the !! throws; the pan code is passed
            // together with the label string.
            copyContent(
                mClipboardManager!!,
                detailBean!!.pan.code, "BdDiskCode"
            )
            showToast("复制提取码成功")
        }
    }
}
