// Tabs of the cut-task categories: one title per category; a tap hands its position and title to the click block.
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
 * Builds one ScaleTransitionPagerTitleView per ClassState. Taps go through the static
 * onTabClicked, which hands the position and that category's title to the block set with
 * setClickItem. The block stays null until setClickItem is called.
 */
class TaskFragmentTabAdapter(val list: ArrayList<ClassState>) : CommonNavigatorAdapter() {
    private var clickItem: ((Int, String) -> Unit)? = null

    /**
     * Sets the only click handler; a later call replaces the earlier one.
     */
    fun setClickItem(block: (Int, String) -> Unit) {
        clickItem = block
    }

    override fun getCount(): Int = list.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView = ScaleTransitionPagerTitleView(context).apply {
        text = list[index].title
        normalColor = ContextCompat.getColor(context, R.color.tabNormal)
        selectedColor = ContextCompat.getColor(context, R.color.colorPrimary)
        setOnClickListener { onTabClicked(this@TaskFragmentTabAdapter, index, it) }
    }

    override fun getIndicator(context: Context): IPagerIndicator? = null

    companion object {
        @JvmStatic
        fun onTabClicked(adapter: TaskFragmentTabAdapter, position: Int, view: View) {
            // The title is read from list at tap time. While no block is set, a tap does nothing.
            adapter.clickItem?.invoke(position, adapter.list[position].title)
        }
    }
}
