// Money details: one paged list per kind of income, under title tabs.
package com.melrino.koc.ui.activity

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.MoneyDetailTabAdapter
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.bind.bindMagicIndicator
import com.melrino.koc.databinding.ActivityMoneyDetailsBinding
import com.melrino.koc.ui.fragment.MoneyDetailFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class MoneyDetailsActivity : BaseActivity() {
    /**
     * A plain BaseViewModel serves as the binding's state object; this screen keeps no state of
     * its own.
     */
    private val states: BaseViewModel by viewModels()
    /**
     * Each title's index is its page index. The pager's item count and each
     * MoneyDetailFragment.newInstance argument follow this list, from 0 for the first title to 3
     * for the last.
     */
    private val titles = listOf("全部", "带货佣金", "邀请佣金", "好友收益")

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_money_details, BR.moneyDetailsStates, states)
        .addBindinParam(BR.moneyDetailsClick, ClickProxy())

    override fun initView() {
        val binding = binding as ActivityMoneyDetailsBinding
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titles.size

            // Each page gets its position, so reordering titles also changes which list each tab
            // shows.
            override fun createFragment(position: Int): Fragment = MoneyDetailFragment.newInstance(position)
        }
        binding.indicator.navigator = CommonNavigator(this).apply {
            // A tap on tab n moves the pager to page n.
            adapter = MoneyDetailTabAdapter(titles) { binding.pager.currentItem = it }
        }
        // Links the pager to the indicator only after both have their adapters.
        binding.pager.bindMagicIndicator(binding.indicator, null)
    }

    inner class ClickProxy {
        fun back() = finish()
    }
}
