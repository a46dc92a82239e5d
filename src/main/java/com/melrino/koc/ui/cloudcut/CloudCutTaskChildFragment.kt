/*
 * Shows one paged list of cloud-cut tasks for the cId integer that getInstance stores in the
 * arguments. onCreate copies that cId into the view model, and onResume asks for a refreshed first
 * page until some page has held data. The observer set up in onViewCreated receives each result
 * and hands it to analysisData. Tapping a row opens login when not logged in, otherwise the task
 * detail screen.
 */
package com.melrino.koc.ui.cloudcut

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.CloudCutTaskListAdapter
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseFragment
import com.melrino.koc.base.CloudCutTaskBean
import com.melrino.koc.base.PageBean
import com.melrino.koc.request.RequestResult
import com.melrino.koc.ui.activity.LoginActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.coroutines.launch
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

@Suppress("DEPRECATION")
class CloudCutTaskChildFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun getInstance(cId: Int): CloudCutTaskChildFragment {
            val fragment = CloudCutTaskChildFragment()
            val bundle = Bundle()
            bundle.putInt("cId", cId)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun invokeItemClick(function: Function3<View, CloudCutTaskBean, Int, Unit>, view: View, bean: CloudCutTaskBean, position: Int) =
            function.invoke(view, bean, position)

        @JvmStatic
        fun onRefresh(fragment: CloudCutTaskChildFragment, layout: RefreshLayout) = fragment.mVM.requestCommdities(true)

        @JvmStatic
        fun onLoadMore(fragment: CloudCutTaskChildFragment, layout: RefreshLayout) = fragment.mVM.requestCommdities(false)

        @JvmStatic
        fun handleTaskResult(fragment: CloudCutTaskChildFragment, result: RequestResult<PageBean<ArrayList<CloudCutTaskBean>>>) {
            val page = result.data ?: return
            if (!fragment.hasData) fragment.hasData = page.data.size > 0
            fragment.mVM.analysisData(page)
        }
    }

    private val mVM: CloudCutTaskChildViewModel by viewModels()
    /**
     * Starts false and only ever changes to true, so once a result has held items, onResume no
     * longer re-requests.
     */
    var hasData = false


    /**
     * The view and position are ignored, and only the bean's id is passed on, as the
     * "cloudCutTaskId" extra.
     */
    private fun setItemClick(): (View, CloudCutTaskBean, Int) -> Unit {
        return { view: View, itemT: CloudCutTaskBean, position: Int ->
            if (!isLogin()) {
                val intent = Intent(context, LoginActivity::class.java)
                intentValues(intent, arrayOf())
                startActivity(intent)
            } else {
                val intent = Intent(context, CloudCutTaskDetailsActivity::class.java)
                intentValues(intent, arrayOf("cloudCutTaskId" to itemT.id))
                startActivity(intent)
            }
        }
    }


    // databinding 配置
    override fun getDataBindingConfig(): DataBindingConfig {
        // The binding gets mVM plus the row adapter and the refresh and loadMore listeners, which
        // call requestCommdities with true and false.
        return DataBindingConfig(R.layout.cloud_cut_task_child_fragment, BR.cloudCutTaskChildVM, mVM)
            .addBindinParam(BR.taskListAdapter,
                CloudCutTaskListAdapter(requireContext(), 0).apply { setOnItemClickListener(setItemClick()) })
            .addBindinParam(BR.refresh, refresh)
            .addBindinParam(BR.loadMore, loadMore)
    }

    // 监听
    private val refresh = OnRefreshListener { mVM.requestCommdities(true) }
    private val loadMore = OnLoadMoreListener { mVM.requestCommdities(false) }

    override fun initViewModel() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The cId is set at once, so the first request reads it through cid.value.
            mVM.cid.value = it.getInt("cId")
        }
    }

    override fun onResume() {
        super.onResume()
        if (!hasData) {
            mVM.requestCommdities(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            // Tying the observer to viewLifecycleOwner drops it when the view is destroyed, so a
            // recreated view gets a single new observer.
            mVM.result.observe(viewLifecycleOwner) {
                if (it.data != null) {
                    if (!hasData) {
                        // If the first page comes back with 0 items, hasData stays false and the
                        // next onResume refreshes again; a page with 3 items sets it to true for
                        // good.
                        hasData = it.data.data.size > 0
                    }
                    mVM.analysisData(it.data)
                }
            }
        }
    }
}
