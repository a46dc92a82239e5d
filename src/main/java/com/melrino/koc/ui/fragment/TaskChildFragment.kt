/*
 * Shows the cut-task list for one task id and opens CutTaskDetailsActivity with the tapped item.
 * The id comes from the fragment arguments and is read in onViewCreated, which runs before
 * onResume, so the first request made in onResume already uses it. TaskChildViewModel posts each
 * result to taskListData. The observer set up in onViewCreated puts that result into
 * mFinishedAdapter, and the empty-state views are toggled from the adapter's item count once the
 * adapter has applied that list.
 */
package com.melrino.koc.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import com.melrino.koc.BR
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.melrino.koc.R
import com.melrino.koc.adapter.CutTaskAdapter
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseFragment
import com.melrino.koc.base.CutTaskListBean
import com.melrino.koc.databinding.TaskChildFragmentBinding
import com.melrino.koc.request.RequestResult
import com.melrino.koc.ui.activity.CutTaskDetailsActivity

class TaskChildFragment : BaseFragment() {

    /**
     * Stays -1 until onViewCreated copies the "taskId" argument. requestRecord reads this field
     * each time it is called.
     */
    private var mCId = -1

    companion object {
        @JvmStatic
        fun newInstance(param1: Int) =
            TaskChildFragment().apply {
                arguments = Bundle().apply {
                    // The key "taskId" must match the one read in onViewCreated, or the id is
                    // never set.
                    putInt("taskId", param1)
                }
            }

        @JvmStatic
        fun onRefresh(fragment: TaskChildFragment, layout: RefreshLayout?) = fragment.mVM.requestRecord(fragment.mCId)
    }

    private val mVM: TaskChildViewModel by lazy {
        getFragemntScopeViewModel(TaskChildViewModel::class.java)
    }

    private val mBinding: TaskChildFragmentBinding
        get() = binding as TaskChildFragmentBinding

    private val mFinishedAdapter: CutTaskAdapter by lazy {
        CutTaskAdapter(mActivity)
    }

    override fun onResume() {
        super.onResume()
        Log.e("TaskChildFragment", "onResume: ${mBinding.b.layoutManager == null}")
        // The list is requested only while the adapter is empty, so returning to a loaded screen
        // does not reload it. After a failed or empty result, every resume requests again.
        if (mFinishedAdapter.itemCount <= 0) {
            mVM.requestRecord(mCId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If arguments is null, mCId keeps -1. If the key is missing, Bundle.getInt gives 0.
        arguments?.let { mCId = it.getInt("taskId") }
        mBinding.run {
            Log.e("TaskChildFragment", "onViewCreated: ")
            mFinishedAdapter.setOnItemClickListener { v, bean, position -> onTaskItemClick(v, bean, position) }
            b.adapter = mFinishedAdapter
            // The listener assigned here requests the list again for the same mCId.
            c.setOnRefreshListener {
                mVM.requestRecord(mCId)
            }
            // The observer is tied to viewLifecycleOwner, so it is removed when the view is
            // destroyed.
            mVM.taskListData.observe(viewLifecycleOwner) { bindTaskResult(this, it) }
        }
    }

    fun bindTaskResult(binding: TaskChildFragmentBinding, data: RequestResult<ArrayList<CutTaskListBean>?>) = binding.run {
                if (c.state == RefreshState.Refreshing) {
                    c.finishRefresh()
                }
                // empty-state views are shown only while the list has no items; the adapter applies
                // a new list after diffing it, so they are set once the list has been applied
                val showEmpty = Runnable {
                    a.isVisible = mFinishedAdapter.itemCount <= 0
                    d.isVisible = mFinishedAdapter.itemCount <= 0
                }
                if (data.status.success){
                    mFinishedAdapter.submitList(data.data, showEmpty)
                }else{
                    // A failed result clears the list, so the previous items are not left on
                    // screen.
                    mFinishedAdapter.submitList(emptyList(), showEmpty)
                }
    }

    fun onTaskItemClick(view: View, bean: CutTaskListBean, position: Int) {
        val intent = Intent(mActivity, CutTaskDetailsActivity::class.java)
        intent.putExtra("cutTaskDetails", bean)
        startActivity(intent)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.task_child_fragment, BR.aiRecordVM, mVM)
    }

    override fun initViewModel() {
    }

}
