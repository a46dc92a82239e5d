// The delivery commission ranking in full.
package com.melrino.koc.ui.activity

import androidx.activity.viewModels
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.DistriViewDataAdapter
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.DeliveryMoneyRanking
import com.melrino.koc.reform.showToast
import com.melrino.koc.request.RequestResult
import com.melrino.koc.ui.fragment.DistrDataStates

class CommissionRankActivity : BaseActivity() {
    private val mVM: HelpCenterViewModel by viewModels()

    /**
     * The layout's commissionRankVM is the HelpCenterViewModel, and the list is drawn by a
     * DistriViewDataAdapter on this activity.
     */
    override fun getDataBindingConfig() = DataBindingConfig(R.layout.commission_rank_activity, BR.commissionRankVM, mVM)
        .addBindinParam(BR.commissionRankDataAdapter, DistriViewDataAdapter(this))

    override fun initView() {
        // The observer is attached before the request, so the posted ranking reaches onRankResult.
        mVM.rankResult.observe(this) { onRankResult(this, it) }
        mVM.requestDeliveryRanking()
    }

    companion object {
        @JvmStatic
        fun onRankResult(activity: CommissionRankActivity, result: RequestResult<ArrayList<DeliveryMoneyRanking>>) {
            // On success deliveryChange converts the ranking into the value set on submit; on
            // failure only the server's message is toasted and submit keeps its old value.
            if (result.status.success) activity.mVM.submit.set(DistrDataStates.deliveryChange(result.data))
            else activity.showToast(result.status.content)
        }
    }
}
