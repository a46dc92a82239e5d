// Customer-service entry: the consult topic from the caller's extras and the service's WeChat contact (QR code and link).
package com.melrino.koc.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.PeascodOfficeInfoBean
import com.melrino.koc.reform.showToast
import com.melrino.koc.request.RequestResult

class ConsultActivity : BaseActivity() {
    private val mVM: ConsultViewModel by viewModels()
    /**
     * WeChat link from the last successful consult result; until it arrives the open button does
     * nothing.
     */
    private var wxUrl = ""

    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(R.layout.consult_activity, BR._all, mVM)

    override fun isShowFloatingView(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first match wins, in this order: isOwn true, any type extra whatever its value,
        // isHome true, else the default; e.g. isOwn and type both set show the isOwn topic.
        findViewById<TextView>(R.id.consultTopic).text = when {
            intent.getBooleanExtra("isOwn", false) -> "声音定制咨询"
            intent.hasExtra("type") -> "云剪任务咨询"
            intent.getBooleanExtra("isHome", false) -> "任务咨询"
            else -> "会员咨询"
        }
        findViewById<TextView>(R.id.consultBack).setOnClickListener { finish() }
        findViewById<TextView>(R.id.consultOpen).setOnClickListener {
            // ACTION_VIEW hands the link to whichever app handles it.
            if (wxUrl.isNotEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(wxUrl)))
        }
        // Observed before getConsultInfo runs, so the posted result reaches onConsultResult.
        mVM.info.observe { onConsultResult(this, it) }
        mVM.getConsultInfo()
    }

    companion object {
        @JvmStatic
        fun onConsultResult(activity: ConsultActivity, result: RequestResult<PeascodOfficeInfoBean>) {
            if (!result.status.success) {
                activity.showToast(result.status.content)
                return
            }
            // The link is stored before the image load starts, so the open button works even if
            // the QR image never shows.
            activity.wxUrl = result.data.wxUrl
            val qrCode = activity.findViewById<ImageView>(R.id.consultQrCode)
            Glide.with(activity).load(result.data.wxQRCode).into(qrCode)
        }

        @JvmStatic
        fun handleRequestResult(activity: ConsultActivity, result: RequestResult<*>) {
            // Only failures matter here: their message is toasted and a success does nothing.
            if (!result.status.success) activity.showToast(result.status.content)
        }
    }
}
