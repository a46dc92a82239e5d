// Tabs of a category list: one title per category; a tap hands its position and category to the click block.
package com.melrino.koc.adapter

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.melrino.koc.R
import com.melrino.koc.base.ClassState
import com.melrino.koc.helperservice.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * Builds one scaling title tab per category in list and draws no indicator. Taps go through
 * onTabClicked to the block set by setClickItem, which receives the index and its category.
 */
class HomeFragmentTabAdapter(val list: ArrayList<ClassState>) : CommonNavigatorAdapter() {
    private var clickItem: ((Int, ClassState) -> Unit)? = null

    fun setClickItem(block: (Int, ClassState) -> Unit) {
        clickItem = block
    }

    /**
     * The tab count follows the list as it is now. The list is held by reference, not copied.
     */
    override fun getCount(): Int = list.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView = ScaleTransitionPagerTitleView(context).apply {
        text = list[index].title
        normalColor = ContextCompat.getColor(context, R.color.tabNormal)
        selectedColor = ContextCompat.getColor(context, R.color.colorPrimary)
        // The index is captured when the view is built.
        setOnClickListener { onTabClicked(this@HomeFragmentTabAdapter, index, it) }
    }

    /**
     * Returning null means no indicator is drawn under the tabs.
     */
    override fun getIndicator(context: Context): IPagerIndicator? = null

    companion object {
        @JvmStatic
        fun onTabClicked(adapter: HomeFragmentTabAdapter, position: Int, view: View) {
            // Without a click block, the tap is ignored.
            adapter.clickItem?.invoke(position, adapter.list[position])
        }
    }
}
