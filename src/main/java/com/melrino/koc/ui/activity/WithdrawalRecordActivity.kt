/*
 * Lists withdrawal records in a view that can refresh and load more, bound to the
 * WithdrawalRequest view model. A refresh calls getWxRecord() with its default argument, and
 * loading more calls getWxRecord(false). Every wxSubmitRecord result goes to showPage.
 */
package com.melrino.koc.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.WxRecordAdapter
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.PageBean
import com.melrino.koc.base.WxSubmitMoneyState
import com.melrino.koc.request.RequestResult
import com.melrino.koc.ui.fragment.showPage
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class WithdrawalRecordActivity : BaseActivity() {
    inner class ClickProxy(){
        fun back (){
            onBackPressed()
        }
    }
    private val recordRequest:WithdrawalRequest by viewModels()

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_withdrawal_record,BR.wxSubmitRecordRequest,recordRequest)
            .addBindinParam(BR.wxSubmitRecordClick,ClickProxy())
            .addBindinParam(BR.wxRecordAdapter,WxRecordAdapter(this))
            .addBindinParam(BR.wxRecordRefresh,wxRecordRefresh)
            .addBindinParam(BR.wxRecordLoadMore,wxRecordLoadMore)
    }
    private val wxRecordRefresh = OnRefreshListener { refreshLayout ->
        recordRequest.getWxRecord()
    }
    private val wxRecordLoadMore = OnLoadMoreListener { refreshLayout ->
        recordRequest.getWxRecord(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is attached before the first request below, so the initial result is also
        // parsed by analysisData.
        recordRequest.wxSubmitRecord.observe(this) {
            handleRequestResult(this, it)
        }
        recordRequest.getWxRecord()
    }

    companion object {
        @JvmStatic
        fun handleRequestResult(activity: WithdrawalRecordActivity, result: RequestResult<PageBean<ArrayList<WxSubmitMoneyState>>>) =
            activity.recordRequest.showPage(activity, result)

        @JvmStatic
        fun handleRefresh(activity: WithdrawalRecordActivity, refreshLayout: RefreshLayout?) = activity.recordRequest.getWxRecord()

        @JvmStatic
        fun handleLoadMore(activity: WithdrawalRecordActivity, refreshLayout: RefreshLayout?) = activity.recordRequest.getWxRecord(false)
    }
}
