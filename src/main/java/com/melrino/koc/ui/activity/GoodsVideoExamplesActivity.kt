// Example videos of a goods task, paged: a tap plays the example, its copy button copies the example's text.
package com.melrino.koc.ui.activity

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.GoodsVideoExamplesAdapter
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.GoodsVideoExamplesBean
import com.melrino.koc.base.HomeTaskState
import com.melrino.koc.base.PageBean
import com.melrino.koc.reform.showToast
import com.melrino.koc.request.RequestResult
import com.melrino.koc.ui.fragment.showPage
import com.melrino.koc.utils.copyContent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class GoodsVideoExamplesActivity : BaseActivity() {
    private val mVM: GoodsVideoExamplesViewModel by viewModels()
    /**
     * The clipboard service is looked up only on the first copy.
     */
    private val mClipManager by lazy { getSystemService(CLIPBOARD_SERVICE) as ClipboardManager }
    /**
     * Pull to refresh calls requestExamples with isRefresh true, and load more calls it with
     * false. handleRefresh and handleLoadMore call these same listeners, so both paths behave
     * alike.
     */
    private val examplesRefresh = OnRefreshListener { mVM.requestExamples(true) }
    private val examplesLoadMore = OnLoadMoreListener { mVM.requestExamples(false) }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.goods_video_examples_activity, BR.examplesVM, mVM)
        .addBindinParam(BR.examplesAdapter, GoodsVideoExamplesAdapter(this).apply {
            // Only tvCopyTitle raises the child click, which copies the example's title under the
            // clip label "title".
            addChildClickViewIds(R.id.tvCopyTitle)
            setOnItemClidListener { _, _, item, _ ->
                copyContent(mClipManager, item.title, "title")
                showToast("文案已复制到剪贴板")
            }
            // A tap on an example opens VideoActivity with this screen's homeTask, but with its
            // video and cover replaced by the example's. The player therefore shows the example,
            // not the task's own video.
            setOnItemClickListener { _, item, _ ->
                val intent = Intent(this@GoodsVideoExamplesActivity, VideoActivity::class.java)
                intentValues(intent, arrayOf(
                    "homeTask" to mVM.homeTask.notN.copy(video = item.video, cover = item.cover),
                    "event" to (this@GoodsVideoExamplesActivity.intent.getStringExtra("event") ?: ""),
                    "goodsCover" to item.cover
                ))
                startActivity(intent)
            }
        })
        .addBindinParam(BR.examplesRefresh, examplesRefresh)
        .addBindinParam(BR.examplesLoadMore, examplesLoadMore)
        .addBindinParam(BR.examplesClick, ClickProxy())

    override fun initView() {
        // Without a "homeTask" extra, initView returns here, so nothing is observed or requested
        // and the list stays empty. homeTask must be set before requestExamples, because the
        // request reads its id.
        mVM.homeTask.set(intent.getParcelableExtra<HomeTaskState>("homeTask") ?: return)
        mVM.result.observe(this) { handleRequestResult(this, it) }
        mVM.requestExamples(true)
    }

    inner class ClickProxy {
        fun back() = finish()
    }

    companion object {
        @JvmStatic
        fun invokeExampleChildClick(function: (View, View, GoodsVideoExamplesBean, Int) -> Unit, view: View, view2: View, item: GoodsVideoExamplesBean, position: Int) =
            function(view, view2, item, position)

        @JvmStatic
        fun handleRefresh(activity: GoodsVideoExamplesActivity, layout: RefreshLayout) = activity.examplesRefresh.onRefresh(layout)

        @JvmStatic
        fun handleLoadMore(activity: GoodsVideoExamplesActivity, layout: RefreshLayout) = activity.examplesLoadMore.onLoadMore(layout)

        /**
         * Each page reply goes to showPage, which applies it to the paged list.
         */
        @JvmStatic
        fun handleRequestResult(activity: GoodsVideoExamplesActivity, result: RequestResult<PageBean<ArrayList<GoodsVideoExamplesBean>>>) =
            activity.mVM.showPage(activity, result)
    }
}
