// Tabs of the dubbing categories: one title per category; a tap hands its position and category to clickItem.
package com.melrino.koc.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.melrino.koc.R
import com.melrino.koc.base.ClassState
import com.melrino.koc.helperservice.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * Builds one ScaleTransitionPagerTitleView per ClassState, with colours from resources. The list
 * is read both in getCount and for each title, so after changing it the navigator has to be
 * notified. A tap only reports the index and the ClassState; the caller moves the pager.
 */
class PeascodDubbingTabAdapter(val list: ArrayList<ClassState>) : CommonNavigatorAdapter() {
    var clickItem: ((Int, ClassState) -> Unit)? = null

    override fun getCount(): Int = list.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView = ScaleTransitionPagerTitleView(context).apply {
        text = list[index].title
        normalColor = ContextCompat.getColor(context, R.color.tabNormal)
        selectedColor = ContextCompat.getColor(context, R.color.colorPrimary)
        // While clickItem is null, a tap does nothing.
        setOnClickListener { clickItem?.invoke(index, list[index]) }
    }

    override fun getIndicator(context: Context): IPagerIndicator? = null
}
