/*
 * Shows one of three balance-detail lists chosen by the integer extra
 * "cloudCutBalanceDetailsType": 0 for unfrozen balance, 1 for frozen balance and 2 for
 * withdrawals. initView copies the matching endpoint and title into the view model, and the same
 * extra picks the adapter mode. Pull-to-refresh calls getBalanceDetails(true) and load-more calls
 * it with false. Pages come back through mVM.result and are passed to analysisData. onResume
 * fetches again until one page with items has arrived.
 */
package com.melrino.koc.ui.cloudcut

import androidx.activity.viewModels
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.CloudCutBalanceDetailsAdapter
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.CloudCutBalanceDetailsBean
import com.melrino.koc.base.PageBean
import com.melrino.koc.request.RequestResult
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class CloudCutBalanceDetailsActivity: BaseActivity() {

    private val mVM: CloudCutBalanceDetailsViewModel by viewModels()

    private val refresh = OnRefreshListener { mVM.getBalanceDetails(true) }
    private val loadMore = OnLoadMoreListener { mVM.getBalanceDetails(false) }

    /**
     * This starts false and becomes true once any page has a non-empty list. It is never reset, so
     * while every response is empty, each resume triggers another refresh.
     */
    private var hasData = false

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.cloud_cut_balance_details_activity,BR.balanceDetailsVM,mVM)
            .addBindinParam(BR.bindClick,ClickProxy())
            .addBindinParam(BR.adapter,CloudCutBalanceDetailsAdapter(this,
                if (intent.getIntExtra("cloudCutBalanceDetailsType",0) == 2) 1 else 0
            ))
            .addBindinParam(BR.refresh, refresh)
            .addBindinParam(BR.loadMore, loadMore)
    }

    inner class ClickProxy {
        fun back() {
            finish()
        }
    }

    override fun initView() {
        super.initView()
        // The url must be set before onResume fires the first request. An unknown type leaves it
        // empty, and the title falls back to "明细". For example, type 1 yields
        // "v1/koc/cps/frozen/tasks".
        mVM.url.set(
            when(intent.getIntExtra("cloudCutBalanceDetailsType",0)) {
                0 -> "v1/koc/cps/gain/tasks"
                1 -> "v1/koc/cps/frozen/tasks"
                2 -> "v1/koc/cps/withdrawal/records"
                else -> ""
            }
        )
        mVM.title.set(
            when(intent.getIntExtra("cloudCutBalanceDetailsType",0)) {
                0 -> "未冻结余额明细"
                1 -> "冻结余额明细"
                2 -> "提现明细"
                else -> "明细"
            }
        )
        // The observer goes through the companion's onResultChanged, which casts the wildcard
        // result to the concrete page type.
        mVM.result.observe(this) { onResultChanged(this, it) }
    }

    private fun resultChanged(it: RequestResult<PageBean<ArrayList<CloudCutBalanceDetailsBean>>>) {
            // Results whose data is null are dropped, so neither hasData nor the list changes.
            it.data?.let { res ->
                if (!hasData) {
                    hasData = res.data.isNotEmpty()
                }
                mVM.analysisData(res)
            }
        }

    override fun onResume() {
        super.onResume()
        if (!hasData) {
            // This uses the default isRefresh of true, so each such resume reloads rather than
            // appends.
            mVM.getBalanceDetails()
        }
    }

    /**
     * The suppression on the companion covers the unchecked cast in onResultChanged.
     */
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun onResultChanged(activity: CloudCutBalanceDetailsActivity, result: RequestResult<*>) =
            activity.resultChanged(result as RequestResult<PageBean<ArrayList<CloudCutBalanceDetailsBean>>>)

        /**
         * These forward to the same listener objects bound in getDataBindingConfig. They therefore
         * end in getBalanceDetails(false) for load-more and getBalanceDetails(true) for refresh.
         */
        @JvmStatic
        fun onLoadMore(activity: CloudCutBalanceDetailsActivity, layout: RefreshLayout) = activity.loadMore.onLoadMore(layout)

        @JvmStatic
        fun onRefresh(activity: CloudCutBalanceDetailsActivity, layout: RefreshLayout) = activity.refresh.onRefresh(layout)
    }
}
