// Dubber list: class tabs ("我的收藏" first) over a paged list of dubbers; a dubber opens its details, its button the dubbing configuration.
package com.melrino.koc.ui.activity

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.DubberTapAdapter
import com.melrino.koc.adapter.DubbingDubberListAdapter
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.BaseDataBindingAdapter
import com.melrino.koc.base.ClassState
import com.melrino.koc.base.DubberListState
import com.melrino.koc.base.PageBean
import com.melrino.koc.reform.showToast
import com.melrino.koc.request.RequestResult
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class DubberActivity : BaseActivity() {
    private val mVM: DubberRequest by viewModels()

    @Suppress("UNCHECKED_CAST")
    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_dubber, BR.dubberRequest, mVM)
        .addBindinParam(BR.dubberClick, ClickProxy())
        .addBindinParam(BR.dubberTapAdapter, DubberTapAdapter(this).apply {
            // A class tab tap goes through SelectItemClickListener with case 0 to selectClass; the
            // cast to the typed listener is unchecked.
            setOnItemClickListener(SelectItemClickListener({ _: View, item: ClassState, _: Int -> selectClass(item) }, 0) as BaseDataBindingAdapter.OnItemClickListener<ClassState>)
        })
        .addBindinParam(BR.adapter, DubbingDubberListAdapter(this).apply {
            // Tapping a dubber opens DubberDetailsActivity and tapping its child button opens
            // DubberConfigActivity; both go through open with the tapped dubber.
            setOnItemClickListener { view, item, position -> invokeDubberItemClick({ _, bean, _ -> open(DubberDetailsActivity::class.java, bean) }, view, item, position) }
            setOnItemClidListener { holder, view, item, position -> invokeDubberChildClick({ _, _, bean, _ -> open(DubberConfigActivity::class.java, bean) }, holder, view, item, position) }
        })
        .addBindinParam(BR.dubberDataGoodsRefresh, OnRefreshListener { handleRefresh(this, it) })
        .addBindinParam(BR.dubberDataGoodsLoadMore, OnLoadMoreListener { handleLoadMore(this, it) })

    override fun initView() {
        // Both results are observed before the tab request is sent.
        mVM.dubberTopList.observe { onDubberResult(this, it) }
        mVM.submitAll.observe { handleRequestResult(this, it) }
        mVM.requestDubberTopList()
    }

    private fun selectClass(item: ClassState) {
        // Every tab is copied with use true only where its id matches the tapped one; e.g. tabs 1,
        // 2, 3 and a tap on 2 mark only tab 2. The copies go into a new ArrayList.
        mVM.topSubmit.set(ArrayList(mVM.topSubmit.notN.map { it.copy(use = it.id == item.id) }))
        mVM.classId.set(item.id)
        // Sends the same true flag as a pull-to-refresh, for the newly chosen class.
        mVM.requestDubberListOrCollection(true)
    }

    private fun open(screen: Class<*>, bean: DubberListState) {
        val intent = Intent(this, screen)
        // The dubber is passed under the key dubberBean.
        intentValues(intent, arrayOf("dubberBean" to bean))
        startActivity(intent)
    }

    inner class ClickProxy {
        fun back() = finish()
    }

    companion object {
        @JvmStatic
        fun onDubberResult(activity: DubberActivity, result: RequestResult<ArrayList<ClassState>>) {
            // On success the tabs go to setTopSubmitListData; on failure the message is toasted
            // and the tabs stay unchanged.
            if (result.status.success) activity.mVM.setTopSubmitListData(result.data) else activity.showToast(result.status.content)
        }

        @JvmStatic
        fun handleRequestResult(activity: DubberActivity, result: RequestResult<PageBean<ArrayList<DubberListState>>>) {
            // A successful page goes to analysisData. On failure finishRefresh and finishLoadMore
            // are both set true, whichever request failed, and then the message is toasted.
            if (result.status.success) return activity.mVM.analysisData(result.data)
            activity.mVM.finishRefresh.set(true)
            activity.mVM.finishLoadMore.set(true)
            activity.showToast(result.status.content)
        }

        @JvmStatic
        fun invokeClassItemClick(function: (View, ClassState, Int) -> Unit, view: View, item: ClassState, position: Int) = function(view, item, position)

        @JvmStatic
        fun invokeDubberItemClick(function: (View, DubberListState, Int) -> Unit, view: View, item: DubberListState, position: Int) = function(view, item, position)

        @JvmStatic
        fun invokeDubberChildClick(function: (View, View, DubberListState, Int) -> Unit, view: View, view2: View, item: DubberListState, position: Int) =
            function(view, view2, item, position)

        @JvmStatic
        fun handleRefresh(activity: DubberActivity, layout: RefreshLayout?) = activity.mVM.requestDubberListOrCollection(true)

        @JvmStatic
        fun handleLoadMore(activity: DubberActivity, layout: RefreshLayout?) = activity.mVM.requestDubberListOrCollection(false)
    }
}
