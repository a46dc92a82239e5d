/*
 * Shows a paged list of video tasks for one of two tabs and opens a task when it is tapped. The
 * layout receives the refresh and load-more listeners, the tab click proxy and the item adapter
 * through the data binding config. Each of these paths ends in requestRecord on the view model.
 * Responses come back on recordData, which initView observes before it issues the first refresh
 * request.
 */
package com.melrino.koc.ui.activity

import android.content.Intent
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import androidx.activity.viewModels
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.PeascodVideoTaskAdapter
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.PageBean
import com.melrino.koc.base.PeascodOfficeTaskInfo
import com.melrino.koc.databinding.PeascodMotionVideoRecordActivityBinding
import com.melrino.koc.reform.showToast
import com.melrino.koc.request.RequestResult
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class PeascodMotionVideoRecordActivity : BaseActivity() {

    private val mBinding: PeascodMotionVideoRecordActivityBinding by lazy {
        binding as PeascodMotionVideoRecordActivityBinding
    }

    private val mVM: PeascodMotionVideoRecordViewModel by viewModels()

    private val recordRefresh: OnRefreshListener = OnRefreshListener {
        mVM.requestRecord(true)
    }

    private val recordLoadMore: OnLoadMoreListener = OnLoadMoreListener {
        mVM.requestRecord(false)
    }

    /**
     * Only tasks with status 2 open. Any other status shows a toast and stays on this screen. A
     * logged-out user is sent to login with no extras, so the tapped task is not passed along.
     */
    private val setItemClick: (View, PeascodOfficeTaskInfo, Int) -> Unit = { _, bean, _ ->
        if (bean.status != 2) {
            showToast("\u89c6\u9891\u6b63\u5728\u751f\u6210\u4e2d...")
        } else {
            if (!isLogin()) {
                val intent = Intent(this, LoginActivity::class.java)
                intentValues(intent, arrayOf())
                startActivity(intent)
            } else {
                val intent = Intent(this, PeascodMotionVideoGenerateActivity::class.java)
                intentValues(intent, arrayOf(
                    "peascodTaskBean" to bean
                ))
                startActivity(intent)
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Binding variable ids of the layout
        return DataBindingConfig(R.layout.peascod_motion_video_record_activity, BR.peascodMotionVideoRecordVM, mVM)
            .addBindinParam(BR.bindClick, ClickProxy())
            .addBindinParam(BR.taskAdapter, PeascodVideoTaskAdapter(this).apply {
                // Forwards every item tap to setItemClick, so all taps go through the same status
                // and login checks.
                setOnItemClickListener { itemView, item, position -> setItemClick.invoke(itemView, item, position) }
            })
            .addBindinParam(BR.recordRefresh, recordRefresh)
            .addBindinParam(BR.recordLoadMore, recordLoadMore)
    }

    override fun initView() {
        super.initView()
        // Reading the property here forces the lazy cast of binding, after super.initView has run.
        mBinding
        // Responses whose result is null are ignored. Non-null pages go to analysisData.
        mVM.recordData.observe(this) { result ->
            onRecordResult(this, result)
        }
        mVM.requestRecord(true)
    }

    inner class ClickProxy {
        fun back() {
            finish()
        }

        fun changeSelect(type: Int) {
            // A type of 2 or 1 gives that tab dark 18sp text and the other tab gray 16sp text.
            mBinding.tabTypeTwo.setTextColor(Color.parseColor(if (type == 2) "#FF444349" else "#FFA4ABB3"))
            mBinding.tabTypeTwo.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (type == 2) 18f else 16f)
            mBinding.tabTypeOne.setTextColor(Color.parseColor(if (type == 1) "#FF444349" else "#FFA4ABB3"))
            mBinding.tabTypeOne.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (type == 1) 18f else 16f)
            // Setting type before requestRecord(true) means the refresh fetches the newly chosen
            // tab.
            mVM.type.set(type)
            mVM.requestRecord(true)
        }
    }


    companion object {
        @JvmStatic
        fun onRecordResult(activity: PeascodMotionVideoRecordActivity, result: RequestResult<PageBean<ArrayList<PeascodOfficeTaskInfo>>>) {
            if (result.data != null) activity.mVM.analysisData(result.data)
        }

        @JvmStatic
        fun invokeTaskItemClick(function: (View, PeascodOfficeTaskInfo, Int) -> Unit, view: View, bean: PeascodOfficeTaskInfo, position: Int) = function(view, bean, position)

        @JvmStatic
        fun handleRefresh(activity: PeascodMotionVideoRecordActivity, layout: RefreshLayout?) = activity.mVM.requestRecord(true)

        @JvmStatic
        fun handleLoadMore(activity: PeascodMotionVideoRecordActivity, layout: RefreshLayout?) = activity.mVM.requestRecord(false)
    }
}
