// The user's invited friends, direct or second-level, paged; a tap opens a friend's details.
package com.melrino.koc.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.TeamFriendsAdapter
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseFragment
import com.melrino.koc.base.FriendsData
import com.melrino.koc.base.PageBean
import com.melrino.koc.databinding.FragmentDetailsFriendsBinding
import com.melrino.koc.request.RequestResult
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Lists the user's friends in two tabs, type 1 and type 2, through one paged request holder.
 */
class UserDetailFriendsFragment : BaseFragment() {
    /**
     * Holds both friend lists' requests and the paging state they share.
     */
    private val request: UserDetailsFriendsRequest by viewModels()
    /**
     * states.type holds 1 or 2 and decides which list is loaded and which replies are shown.
     */
    private val states: UserDetailFriendsFragmentStates by viewModels()

    override fun initViewModel() {
    }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_details_friends, BR.userDetailsFriendsRequest, request)
        .addBindinParam(BR.detailsFriendsAdapter, TeamFriendsAdapter(requireContext()))
        .addBindinParam(BR.detailsFriendsRefresh, OnRefreshListener { onRefresh(this, it) })
        .addBindinParam(BR.detailsFriendsLoadMore, OnLoadMoreListener { onLoadMoreRequested(this, it) })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast relies on the layout set in getDataBindingConfig.
        val binding = binding as FragmentDetailsFriendsBinding
        // Both reply streams are observed at all times; each handler shows only the replies of the
        // active tab.
        request.oneFriendsData.observe(viewLifecycleOwner) { onFriendsResult(this, it) }
        request.twoFriendsData.observe(viewLifecycleOwner) { onFriendsUpdateResult(this, it) }
        binding.tabOne.setOnClickListener { onViewClick(this, it) }
        binding.tabTwo.setOnClickListener { onViewClick(this, it) }
        // Selects tab one and loads its first page when the view is created.
        onViewClick(this, binding.tabOne)
    }

    /**
     * Type 2 loads the second list and any other value loads the first, for both refresh and
     * load-more.
     */
    private fun load(isRefresh: Boolean) = if (states.type.notN == 2) request.requestTwo(isRefresh) else request.requestOne(isRefresh)

    companion object {
        @JvmStatic
        fun onViewClick(fragment: UserDetailFriendsFragment, view: View) {
            val binding = fragment.binding as FragmentDetailsFriendsBinding
            // The second tab gives type 2, and any other view gives type 1.
            fragment.states.type.set(if (view == binding.tabTwo) 2 else 1)
            binding.tabOne.isSelected = view != binding.tabTwo
            binding.tabTwo.isSelected = view == binding.tabTwo
            // Switching tabs always reloads from the first page.
            fragment.load(true)
        }

        @JvmStatic
        fun onFriendsResult(fragment: UserDetailFriendsFragment, result: RequestResult<PageBean<ArrayList<FriendsData>>>) {
            // A late reply from the first list after a switch to tab two is dropped, so it cannot
            // mix into the shared paging.
            if (fragment.states.type.notN == 1) fragment.request.showPage(fragment.mActivity, result)
        }

        @JvmStatic
        fun onFriendsUpdateResult(fragment: UserDetailFriendsFragment, result: RequestResult<PageBean<ArrayList<FriendsData>>>) {
            // Replies from the second list are shown only while tab two is active.
            if (fragment.states.type.notN == 2) fragment.request.showPage(fragment.mActivity, result)
        }

        @JvmStatic
        fun onRefresh(fragment: UserDetailFriendsFragment, layout: RefreshLayout?) = fragment.load(true)

        @JvmStatic
        fun onLoadMoreRequested(fragment: UserDetailFriendsFragment, layout: RefreshLayout?) = fragment.load(false)

        @JvmStatic
        fun onFriendChildClick(function: Function4<View, View, FriendsData, Int, Unit>, holder: View, view: View, bean: FriendsData, position: Int) =
            function(holder, view, bean, position)
    }
}
