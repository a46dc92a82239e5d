/*
 * Shows one type of AI image task record as a paged list and opens a result screen for a tapped
 * item. onViewCreated reads the record type, uses a two-column staggered grid for type 2 or a
 * vertical list for any other type, then observes recordData; each result passes through the
 * companion's onRecordDataChanged into the view model's analysisData. Refresh and load-more
 * listeners handed to the layout request pages for the same type, and onResume fetches when the
 * list is still empty.
 */
package com.melrino.koc.ui.creation

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.AiImgRecordAdapter
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.AiImgTaskBean
import com.melrino.koc.base.BaseFragment
import com.melrino.koc.base.PageBean
import com.melrino.koc.base.TaskRequestBean
import com.melrino.koc.databinding.AiImgRecordFragmentBinding
import com.melrino.koc.request.RequestResult
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class AiImgRecordFragment : BaseFragment() {
    // 记录类型，取自参数 recordType
    private var mType = 1
    private val mVM: AiRecordViewModel by lazy { getFragemntScopeViewModel(AiRecordViewModel::class.java) as AiRecordViewModel }
    private val mBinding: AiImgRecordFragmentBinding get() = binding as AiImgRecordFragmentBinding

    /**
     * Lazy, so mType is read on first access, which happens in onViewCreated after the arguments
     * are applied: type 2 gives mode 0, any other type gives 1. Any earlier access would lock in
     * the default type 1.
     */
    private val mFinishedAdapter: AiImgRecordAdapter by lazy {
        AiImgRecordAdapter(
            mActivity,
            if (mType == 2) 0 else 1
        )
    }
    /**
     * Refresh asks for the first page; load more passes false so that the view model moves on to
     * the next page. Both use the current mType.
     */
    private val recordRefresh = OnRefreshListener { mVM.requestRecord(type = mType) }
    private val recordLoadMore = OnLoadMoreListener { mVM.requestRecord(false, type = mType) }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.ai_img_record_fragment, BR.aiRecordVM, mVM)
            .addBindinParam(BR.recordRefresh, recordRefresh)
            .addBindinParam(BR.recordLoadMore, recordLoadMore)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments mType stays 1; a bundle that lacks recordType gives 0, which takes the
        // list branch.
        arguments?.let {
            mType = it.getInt("recordType")
        }
        mBinding.run {
            Log.e("AiImgRecordFragment", "onViewCreated: ")
            if (mType == 2) {
                // Change animations are turned off, so an updated item is redrawn in place instead
                // of cross-faded.
                recyclerView.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
                (recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
                (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                recyclerView.itemAnimator?.changeDuration = 0
            } else {
                recyclerView.layoutManager = LinearLayoutManager(mActivity)
            }
            mFinishedAdapter.setOnItemClickListener { v: View, bean: AiImgTaskBean, position: Int ->
                val intent = Intent(mActivity, CreationResultActivity::class.java)
                intent.putExtra("taskNO", bean.taskNo)
                // The result screen gets taskType 2 for type 2 records and 3 for any other type,
                // plus the item's request fields; a null uImage is sent as an empty string.
                intent.putExtra("taskType", if (mType == 2) 2 else 3)
                val taskRequest = TaskRequestBean(
                    bean.scale.id,
                    bean.style.id,
                    bean.artist.id,
                    bean.description,
                    bean.uImage ?: ""
                )
                intent.putExtra("taskRequest", taskRequest)
                startActivity(intent)
            }
            recyclerView.adapter = mFinishedAdapter
        }
        // Bound to the view lifecycle, so delivery stops once the view is destroyed.
        mVM.recordData.observe(viewLifecycleOwner) { onRecordDataChanged(this, it) }
    }

    /**
     * Passes the page wrapper to the view model's analysisData.
     */
    private fun recordDataChanged(it: RequestResult<PageBean<ArrayList<AiImgTaskBean>>>) {
            if (it.data.data.isNullOrEmpty()) {

            }
            mVM.analysisData(it.data)
        }

    override fun onResume() {
        super.onResume()
        Log.e("AiImgRecordFragment", "onResume: ${mBinding.recyclerView.layoutManager == null}")
        // Fetches only when nothing is shown, so returning to a filled list does not reload it.
        if (mFinishedAdapter.itemCount <= 0) {
            mVM.requestRecord(type=mType)
        }
    }

    override fun initViewModel() {}

    /**
     * Static entry points that forward to the fragment's private handlers. The unchecked cast
     * assumes that recordData always carries a page of AiImgTaskBean lists.
     */
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun onRecordDataChanged(fragment: AiImgRecordFragment, result: RequestResult<*>) =
            fragment.recordDataChanged(result as RequestResult<PageBean<ArrayList<AiImgTaskBean>>>)

        @JvmStatic
        fun onRecordLoadMore(fragment: AiImgRecordFragment, layout: RefreshLayout) = fragment.recordLoadMore.onLoadMore(layout)

        @JvmStatic
        fun onRecordRefresh(fragment: AiImgRecordFragment, layout: RefreshLayout) = fragment.recordRefresh.onRefresh(layout)

        @JvmStatic
        fun newInstance(param1: Int) = AiImgRecordFragment().apply {
            arguments = Bundle().apply {
                putInt("recordType", param1)
            }
        }
    }
}
