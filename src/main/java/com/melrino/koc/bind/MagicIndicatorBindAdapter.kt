// Links a tab indicator to its pager: the tabs from the data's adapter, one page per tab.
package com.melrino.koc.bind

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.melrino.koc.ui.activity.WhiteCutData
import com.melrino.koc.ui.fragment.HomeFragmentDataView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

object MagicIndicatorBindAdapter {
    @JvmStatic
    fun childViewPager2AdapterFun(magic: MagicIndicator, data: WhiteCutData, pager: ViewPager2?) {
        // The navigator is set before the null check, so the tabs show even without a pager.
        magic.navigator = CommonNavigator(magic.context).apply { adapter = data.adapter }
        // With no pager there are no pages, and nothing keeps the tabs in step.
        pager ?: return
        pager.adapter = object : FragmentStateAdapter(data.fragment) {
            override fun getItemCount() = data.list.size

            // Each page passes the id of its list item for both of the first two arguments.
            override fun createFragment(position: Int): Fragment =
                HomeFragmentDataView.getInstance(data.list[position].id, data.list[position].id, listType = 1)
        }
        pager.bindMagicIndicator(magic, null)
    }
}
