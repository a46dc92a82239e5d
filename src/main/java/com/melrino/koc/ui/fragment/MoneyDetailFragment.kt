// One money-detail list, paged: all, delivery commission, invite commission or friends' earnings, by the "type" argument.
package com.melrino.koc.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.MoneyDetailsAdapter
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseFragment
import com.melrino.koc.base.DetailedStates
import com.melrino.koc.base.PageBean
import com.melrino.koc.request.RequestResult
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class MoneyDetailFragment : BaseFragment() {
    /**
     * Each instance has its own request model, so a page uses only the one of the four data
     * streams that matches its type.
     */
    private val request: MoneyDetailsRequest by viewModels()
    /**
     * The type defaults to 0, which load treats as the full list.
     */
    private var type = 0

    override fun initViewModel() {
        // Missing arguments give 0. The type must be set before load runs, since load branches on
        // it.
        type = arguments?.getInt("type") ?: 0
    }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_details_money, BR.moneyDetailsRequest, request)
        .addBindinParam(BR.moneyDetailsAdapter, MoneyDetailsAdapter(requireContext()))
        .addBindinParam(BR.detailsMoneyRefresh, OnRefreshListener { onRefresh(this, it) })
        .addBindinParam(BR.detailsMoneyLoadMore, OnLoadMoreListener { onLoadMoreRequested(this, it) })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All four streams are routed through onDetailResult into the same showPage. Only the
        // stream matching the type ever receives a request from this fragment.
        request.allMoneyDetailsData.observe(viewLifecycleOwner) { onDetailResult(this, it) }
        request.oneMoneyDetailsData.observe(viewLifecycleOwner) { onDetailListResult(this, it) }
        request.twoMoneyDetailsData.observe(viewLifecycleOwner) { onUpdateResult(this, it) }
        request.friendDetailsData.observe(viewLifecycleOwner) { onUpdateListResult(this, it) }
        // Page one is requested each time the view is created.
        load(true)
    }

    /**
     * Type 1 maps to requestOne, 2 to requestTwo and 3 to the friends' details. Any other value,
     * including 0, falls back to requestAll.
     */
    private fun load(isRefresh: Boolean) = when (type) {
        1 -> request.requestOne(isRefresh)
        2 -> request.requestTwo(isRefresh)
        3 -> request.requestFriendDetails(isRefresh)
        else -> request.requestAll(isRefresh)
    }

    companion object {
        @JvmStatic
        fun newInstance(type: Int) = MoneyDetailFragment().apply { arguments = bundleOf("type" to type) }

        @JvmStatic
        fun onDetailResult(fragment: MoneyDetailFragment, result: RequestResult<PageBean<ArrayList<DetailedStates>>>) =
            fragment.request.showPage(fragment.mActivity, result)

        @JvmStatic
        fun onDetailListResult(fragment: MoneyDetailFragment, result: RequestResult<PageBean<ArrayList<DetailedStates>>>) = onDetailResult(fragment, result)

        @JvmStatic
        fun onUpdateResult(fragment: MoneyDetailFragment, result: RequestResult<PageBean<ArrayList<DetailedStates>>>) = onDetailResult(fragment, result)

        @JvmStatic
        fun onUpdateListResult(fragment: MoneyDetailFragment, result: RequestResult<PageBean<ArrayList<DetailedStates>>>) = onDetailResult(fragment, result)

        @JvmStatic
        fun onRefresh(fragment: MoneyDetailFragment, layout: RefreshLayout?) = fragment.load(true)

        @JvmStatic
        fun onLoadMoreRequested(fragment: MoneyDetailFragment, layout: RefreshLayout?) = fragment.load(false)
    }
}
