// Builds a tab indicator and its ViewPager2 from a tab adapter and a page per tab, kept in step while paging.
package com.melrino.koc.bind

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter

fun attachTabPager(magic: MagicIndicator, pager: ViewPager2, host: Fragment, tabs: CommonNavigatorAdapter, count: Int, page: (Int) -> Fragment) {
    magic.navigator = CommonNavigator(magic.context).apply { adapter = tabs }
    pager.adapter = object : FragmentStateAdapter(host) {
        override fun getItemCount(): Int = count

        override fun createFragment(position: Int): Fragment = page(position)
    }
    pager.bindMagicIndicator(magic, null)
}
