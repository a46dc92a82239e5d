// Tabs of the source material pages: one title per page; a tap hands its position to the click block.
package com.melrino.koc.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.melrino.koc.R
import com.melrino.koc.helperservice.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * Builds one ScaleTransitionPagerTitleView per string in list, using the resource tab colours. A
 * tap only reports the index; the caller chooses the page. No indicator is drawn under the titles.
 */
class SourceTabAdapter(val list: ArrayList<String>) : CommonNavigatorAdapter() {
    var clickItem: ((Int) -> Unit)? = null

    override fun getCount(): Int = list.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView = ScaleTransitionPagerTitleView(context).apply {
        text = list[index]
        normalColor = ContextCompat.getColor(context, R.color.tabNormal)
        selectedColor = ContextCompat.getColor(context, R.color.colorPrimary)
        // A tap does nothing while clickItem is null.
        setOnClickListener { clickItem?.invoke(index) }
    }

    override fun getIndicator(context: Context): IPagerIndicator? = null
}
