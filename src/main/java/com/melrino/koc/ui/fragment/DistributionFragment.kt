// Distribution page: the user and invitation code, and the three commission rankings as tabs.
package com.melrino.koc.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.DistributionFragmentTabAdapter
import com.melrino.koc.app.App
import com.melrino.koc.app.AppViewModel
import com.melrino.koc.app.Constants
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseFragment
import com.melrino.koc.base.UserInfoState
import com.melrino.koc.base.decodeObject
import com.melrino.koc.bind.bindMagicIndicator
import com.melrino.koc.databinding.FragmentDistributionBinding
import com.melrino.koc.ui.activity.CommissionRankActivity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class DistributionFragment : BaseFragment() {
    /**
     * These states are scoped to this fragment, so each instance keeps its own user info and tab
     * index.
     */
    private val states: DistrbutionStates by viewModels()

    override fun initViewModel() {
    }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_distribution, BR.distrbutionStates, states)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding created from fragment_distribution is cast to its generated class to reach
        // pager, indicator and moreRank.
        val binding = binding as FragmentDistributionBinding
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            // The titles list sets the number of pages, and each position gets its own ranking
            // page fragment.
            override fun getItemCount() = titles.size

            override fun createFragment(position: Int): Fragment = DistrFragmentDataView.getInstance(position)
        }
        binding.indicator.navigator = CommonNavigator(mActivity).apply {
            // A tap on a tab only moves the pager. The pager then reports the new page back
            // through the callback below.
            adapter = DistributionFragmentTabAdapter(titles) { binding.pager.currentItem = it }
        }
        // Each page index the pager reports is stored in states.viewpagerIndex.
        binding.pager.bindMagicIndicator(binding.indicator) { states.viewpagerIndex.value = it }
        binding.moreRank.setOnClickListener { onViewClick(this, it) }
        // The view model comes from the application, so user-info changes announced anywhere in
        // the app reach this page.
        ViewModelProvider(App.instance)[AppViewModel::class.java].notifyUserInfo
            .observe(viewLifecycleOwner) { onFlagChanged(this, it) }
        // The user is loaded once right away instead of waiting for notifyUserInfo to emit.
        onFlagChanged(this, true)
    }

    companion object {
        /**
         * There are three titles, so the pager has three pages, and the tab adapter gets the same
         * list.
         */
        private val titles = listOf("带货佣金排行", "邀请佣金排行", "邀请人排行")

        @JvmStatic
        fun onViewClick(fragment: DistributionFragment, view: View) = fragment.startActivity<CommissionRankActivity>()

        @JvmStatic
        fun onFlagChanged(fragment: DistributionFragment, flag: Boolean) {
            fragment.states.userInfo.set(fragment.mmkv.decodeObject(UserInfoState::class.java, null) ?: Constants.unLoginState)
            fragment.states.userCode.set(fragment.mmkv.decodeString("userInfoCode", ""))
        }
    }
}
