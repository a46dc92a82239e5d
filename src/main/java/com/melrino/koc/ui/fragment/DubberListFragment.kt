// Dubbers of one dubbing category (type -1: my collected dubbers), paged; a tap chooses the dubber on the dubbing screen.
package com.melrino.koc.ui.fragment

import android.os.Bundle
import android.view.View
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.NewDubberListAdapter
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseDataBindingAdapter
import com.melrino.koc.base.BaseFragment
import com.melrino.koc.base.DubberListState
import com.melrino.koc.base.PageBean
import com.melrino.koc.request.RequestResult
import com.melrino.koc.ui.activity.PeascodDubbingViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class DubberListFragment : BaseFragment() {
    private lateinit var mVM: DubberListViewModel
    /**
     * This is the dubbing screen's activity-scoped model. Its dubberListBean holds the dubber
     * currently chosen across all category pages.
     */
    private val parentVM by lazy { getActivityScopeViewModel(PeascodDubbingViewModel::class.java) }
    /**
     * The type is read from the arguments on every access, and requireArguments throws if the
     * fragment was not given them, as getInstance does.
     */
    private val type get() = requireArguments().getInt("type")

    override fun initViewModel() {
        mVM = getFragemntScopeViewModel(DubberListViewModel::class.java)
    }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.dubber_list_fragment, BR.dubberListVM, mVM)
        .addBindinParam(BR.dubberListAdapter, NewDubberListAdapter(requireContext()).apply {
            @Suppress("UNCHECKED_CAST")
            setOnItemClickListener(ItemClickFunctionListener({ _: View, bean: DubberListState, _: Int -> parentVM.dubberListBean.value = bean }, 0) as BaseDataBindingAdapter.OnItemClickListener<DubberListState>)
        })
        .addBindinParam(BR.dubberListRefresh, OnRefreshListener { onRefresh(this, it) })
        .addBindinParam(BR.dubberListLoadMore, OnLoadMoreListener { onLoadMoreRequested(this, it) })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mVM.submitAll.observe(viewLifecycleOwner, DubberListObserver(this, 0))
        parentVM.dubberListBean.observe(viewLifecycleOwner, DubberListObserver(this, 1))
        // Page one of this category is requested when the view is created.
        mVM.requestCommdities(true, type)
    }

    companion object {
        @JvmStatic
        fun getInstance(type: Int) = DubberListFragment().apply { arguments = Bundle().apply { putInt("type", type) } }

        @JvmStatic
        fun handleResult(fragment: DubberListFragment, result: RequestResult<*>) {
            if (result.status.success) {
                @Suppress("UNCHECKED_CAST")
                val page = result.data as PageBean<ArrayList<DubberListState>>
                // If no dubber has been chosen yet, this is null, and so no item with a non-null
                // id is marked.
                val chosen = fragment.parentVM.dubberListBean.value?.id
                // Every page is marked against the current choice before it is added. This keeps
                // the chosen dubber highlighted after a refresh or load-more, even if the tap
                // happened on another category page.
                page.data.forEach { it.select = it.id == chosen }
                fragment.mVM.analysisData(page)
            } else {
                // On failure no page is parsed. Both finish flags are set to true whether the
                // request was a refresh or a load-more.
                fragment.mVM.finishRefresh.set(true)
                fragment.mVM.finishLoadMore.set(true)
            }
        }

        @JvmStatic
        fun onDubberListState(fragment: DubberListFragment, state: DubberListState) {
            // A new list of copies is built rather than the beans being changed in place. For
            // example, choosing id 7 makes only the copy with id 7 selected, and the bean objects
            // already held elsewhere are left untouched.
            fragment.mVM.listData.set(ArrayList(fragment.mVM.listData.notN.map { it.copy(select = it.id == state.id) }))
        }

        @JvmStatic
        fun onRefresh(fragment: DubberListFragment, layout: RefreshLayout?) = fragment.mVM.requestCommdities(true, fragment.type)

        @JvmStatic
        fun onLoadMoreRequested(fragment: DubberListFragment, layout: RefreshLayout?) = fragment.mVM.requestCommdities(false, fragment.type)

        @JvmStatic
        fun invokeItemClick(function: (View, DubberListState, Int) -> Unit, view: View, bean: DubberListState, position: Int) = function(view, bean, position)
    }
}
