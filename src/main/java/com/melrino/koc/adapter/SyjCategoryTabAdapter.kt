// Tabs of the AI copy categories: one title per category; a tap hands its position and category to clickItem.
package com.melrino.koc.adapter

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.melrino.koc.R
import com.melrino.koc.base.SYJCategoryBean
import com.melrino.koc.helperservice.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * Builds one ScaleTransitionPagerTitleView per SYJCategoryBean, with resource colours. Taps go
 * through a CategoryTabClickListener built from this adapter and the index. The static
 * onTabClicked passes the position and its category to clickItem.
 */
class SyjCategoryTabAdapter(val list: ArrayList<SYJCategoryBean>) : CommonNavigatorAdapter() {
    var clickItem: ((Int, SYJCategoryBean) -> Unit)? = null

    override fun getCount(): Int = list.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView = ScaleTransitionPagerTitleView(context).apply {
        text = list[index].title
        normalColor = ContextCompat.getColor(context, R.color.tabNormal)
        selectedColor = ContextCompat.getColor(context, R.color.colorPrimary)
        // The listener object gets this adapter, the title's index and the value 1.
        setOnClickListener(CategoryTabClickListener(this@SyjCategoryTabAdapter, index, 1))
    }

    override fun getIndicator(context: Context): IPagerIndicator? = null

    companion object {
        @JvmStatic
        fun onTabClicked(adapter: SyjCategoryTabAdapter, position: Int, view: View) {
            // The category is looked up at call time. A position outside the list throws, and
            // nothing runs while clickItem is null.
            adapter.clickItem?.invoke(position, adapter.list[position])
        }
    }
}
