/*
 * Shows the withdrawal screen. The amount arrives in the "money" intent extra, and layout clicks
 * route through ClickProxy to start the view model's withdrawal request. Each result posted to
 * mVM.result is shown as a toast.
 */
package com.melrino.koc.ui.cloudcut

import android.content.Intent
import androidx.activity.viewModels
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.databinding.CloudCutWithdrawalActivityBinding
import com.melrino.koc.reform.showToast
import com.melrino.koc.request.RequestResult

/**
 * 提现
 */
class CloudCutWithdrawalActivity : BaseActivity() {

    private val mVM: CloudCutWithdrawalViewModel by viewModels()

    /**
     * ClickProxy is bound as bindClick so the layout's handlers call its methods; the view model
     * is bound as cloudCutWithdrawalVM.
     */
    override fun getDataBindingConfig(): DataBindingConfig
        = DataBindingConfig(R.layout.cloud_cut_withdrawal_activity, BR.cloudCutWithdrawalVM, mVM)
            .addBindinParam(BR.bindClick, ClickProxy())

    /**
     * If the "money" extra is missing, getStringExtra gives null and tvMoney shows empty text.
     */
    override fun initView() {
        super.initView()
        (binding as CloudCutWithdrawalActivityBinding).tvMoney.text = intent.getStringExtra("money")
        // Observing with this activity as owner stops the toasts once it is destroyed.
        mVM.result.observe(this) {
            showToast(it.status.content)
        }
    }

    inner class ClickProxy {

        fun back() {
            finish()
        }

        /**
         * 提现
         */
        fun toWithdrawal() {
            mVM.toWithdrawalBalance()
        }

        /**
         * 提现明细
         */
        fun toWithdrawalDetails() {
            val intent = Intent(this@CloudCutWithdrawalActivity, CloudCutBalanceDetailsActivity::class.java)
            // The pair "cloudCutBalanceDetailsType" to 2 is put on the intent before
            // startActivity, so the details screen receives it.
            intentValues(intent, arrayOf("cloudCutBalanceDetailsType" to 2))
            startActivity(intent)
        }
    }

    companion object {
        /**
         * Static for Java callers; it shows the same toast as the result observer in initView.
         */
        @JvmStatic
        fun handleResult(activity: CloudCutWithdrawalActivity, result: RequestResult<*>) = activity.showToast(result.status.content)
    }
}
