package com.melrino.koc.ui.activity

import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.HomeFragmentDataAdapter
import com.melrino.koc.app.Constants
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.HomeTaskState
import com.melrino.koc.base.PageBean
import com.melrino.koc.databinding.MyTaskListActivityBinding
import com.melrino.koc.reform.getChannel
import com.melrino.koc.reform.showToast
import com.melrino.koc.request.RequestResult
import com.melrino.koc.ui.fragment.HomeFragmentDataView
import com.melrino.koc.utils.copyContent
import com.melrino.koc.utils.showTaskStudyDialog

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class MyTaskListActivity : BaseActivity() {
    /**
     * Shared state for the screen: the binding, the data observer, ClickProxy and both list
     * listeners read taskRequest, and its cid marks the selected tab, where 1 means Kuaishou and
     * any other value means Douyin.
     */
    private val taskRequest: MyTaskDataRequest by viewModels()

    companion object {
        @JvmStatic
        fun handleRequestResult(activity: MyTaskListActivity, it: RequestResult<PageBean<ArrayList<HomeTaskState>>>) {
            it.data.data.forEach { state ->
                state.mParentCId =
                    if (activity.taskRequest.cid.notN == 1) Constants.CATEGORY_KUAISHOU else Constants.CATEGORY_DOUYIN
            }
            activity.taskRequest.analysisData(it.data)
        }

        @JvmStatic
        fun getInstance(id: Int): HomeFragmentDataView {
            val fragment = HomeFragmentDataView()
            val args = Bundle()
            args.putInt("Id", id)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Lazy, so the clipboard service is looked up only on the first copy or share click.
     */
    private val mClipManager by lazy { getSystemService(CLIPBOARD_SERVICE) as ClipboardManager }

    /**
     * The adapter dispatches child clicks only for item_copy and item_share, which go to
     * setItemClidListener; whole-row clicks go to setItemClick.
     */
    override fun getDataBindingConfig() =
        DataBindingConfig(R.layout.my_task_list_activity, BR.myTaskDataRequest, taskRequest)
            .addBindinParam(BR.adapter, HomeFragmentDataAdapter(this).apply {
                addChildClickViewIds(R.id.item_copy, R.id.item_share)
                setOnItemClidListener(setItemClidListener())
                setOnItemClickListener(setItemClick())
            })
            .addBindinParam(BR.taskGoodsRefresh, taskGoodsRefresh)
            .addBindinParam(BR.taskGoodsLoadMore, taskGoodsLoadMore)
            .addBindinParam(BR.taskClick, ClickProxy())

    override fun initViewModel() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The observer is registered 200 ms after onCreate; the coroutine runs in lifecycleScope,
        // so it is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            delay(200)
            // Before analysisData runs, every returned item gets mParentCId from the current tab,
            // so when cid is 1 all items are tagged Kuaishou, and otherwise Douyin.
            taskRequest.commiditiesData.observe(this@MyTaskListActivity) {
                // 处理接口数据返回
                handleRequestResult(this@MyTaskListActivity, it)
            }
        }


        // The study dialog opens only for VIP users, and only when the "taskStudy" extra is
        // missing or true; its callback opens MainActivity with type "taskStudy" and closes this
        // screen.
        if (isVip() && intent.getBooleanExtra("taskStudy", true)) {
            showTaskStudyDialog(this) {
                startActivity(Intent(this, MainActivity::class.java).putExtra("type", "taskStudy"))
                finish()
            }
        }

        (binding as MyTaskListActivityBinding).apply {
            // On the "kuaishou" channel, the Douyin tab is hidden and tab 1 is selected;
            // selectCategory loads data only if cid is not already 1.
            if (getChannel(this@MyTaskListActivity) == "kuaishou") {
                ClickProxy().selectCategory(1)
                tvDouyinTab.visibility = View.GONE
            } else {
                if (getChannel(this@MyTaskListActivity).contains("toutiao")) {
                    tvKuaishouTab.visibility = View.GONE
                }
                // On other channels, the tab comes from the "selectIndex" extra, which defaults to
                // 0; index 0 loads directly, and any other index goes through selectCategory.
                val select = intent.getIntExtra("selectIndex", 0)
                if (select == 0) taskRequest.requestCommdities(true)
                else ClickProxy().selectCategory(select)
            }
        }
    }

    inner class ClickProxy {
        fun back() {
            finish()
        }

        fun selectCategory(type: Int) {
            // Choosing the tab that is already current does nothing. For example, with type 1,
            // Kuaishou turns dark at 18sp, Douyin turns grey at 16sp, cid becomes 1, and a load
            // runs with true.
            if (taskRequest.cid.notN != type) {
                (binding as MyTaskListActivityBinding).apply {
                    tvDouyinTab.setTextColor(Color.parseColor(if (type == 0) "#FF444349" else "#FFA4ABB3"))
                    tvDouyinTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (type == 0) 18f else 16f)
                    tvKuaishouTab.setTextColor(Color.parseColor(if (type == 1) "#FF444349" else "#FFA4ABB3"))
                    tvKuaishouTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (type == 1) 18f else 16f)
                    taskRequest.cid.set(type)
                }
                taskRequest.requestCommdities(true)
            }
        }
    }

    /**
     * 加载更多商品
     */
    val taskGoodsLoadMore = OnLoadMoreListener {
        // Load-more passes false, while refresh below calls requestCommdities with no argument.
        taskRequest.requestCommdities(false)
    }

    /**
     * 刷新商品
     */
    val taskGoodsRefresh = OnRefreshListener {
        taskRequest.requestCommdities()
    }

    /**
     * On the Kuaishou tab, copy puts kSCommodityUrl on the clipboard, and on other tabs it uses
     * commodityUrl; share copies the title, and both use the clip label "title".
     */
    private fun setItemClidListener(): ((view: View, clickView: View, item: HomeTaskState, i: Int) -> Unit)? =
        { view, clickView, item, i ->
            when (clickView.id) {
                R.id.item_copy -> {
                    copyContent(mClipManager, if (taskRequest.cid.notN == 1) item.kSCommodityUrl else item.commodityUrl, "title")
                    showToast("商品链接已复制到剪贴板")
                }
                R.id.item_share -> {
                    copyContent(mClipManager, item.title, "title")
                    showToast("文案已复制到剪贴板")
                }
            }
        }

    /**
     * A user who is not logged in goes to LoginActivity with no extras. Otherwise, a copy of the
     * item with mParentCId set from cid is sent under "homeTask", to GoodsVideoExamplesActivity
     * when moreVideo is true, or else to VideoActivity.
     */
    private fun setItemClick(): (view: View, item: HomeTaskState, i: Int) -> Unit =
        { view, item, i ->
            if (!isLogin()) {
                val intent = Intent(this, LoginActivity::class.java)
                intentValues(intent, arrayOf())
                startActivity(intent)
            } else {
                val homeTask = item.copy().apply {
                    mParentCId =
                        if (taskRequest.cid.notN == 1) Constants.CATEGORY_KUAISHOU else Constants.CATEGORY_DOUYIN
                }
                if (item.moreVideo) {
                    val intent = Intent(this, GoodsVideoExamplesActivity::class.java)
                    intentValues(intent, arrayOf("homeTask" to homeTask))
                    startActivity(intent)
                } else {
                    val intent = Intent(this, VideoActivity::class.java)
                    intentValues(intent, arrayOf("homeTask" to homeTask))
                    startActivity(intent)
                }
            }
        }

}
