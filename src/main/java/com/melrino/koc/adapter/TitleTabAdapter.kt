// Title tabs of a pager's indicator: a tap on a title selects that page.
package com.melrino.koc.adapter

import android.content.Context
import android.graphics.Color
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * Builds one ColorTransitionPagerTitleView per title, dark grey when normal and red when selected.
 * No indicator is drawn. onTab is public so subclasses and callers can run the same tap action.
 */
open class TitleTabAdapter(private val titles: List<String>, val onTab: (Int) -> Unit) : CommonNavigatorAdapter() {
    override fun getCount() = titles.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView = ColorTransitionPagerTitleView(context).apply {
        text = titles[index]
        normalColor = Color.DKGRAY
        selectedColor = Color.RED
        // Hands only the index to onTab; the caller switches the page.
        setOnClickListener { onTab(index) }
    }

    override fun getIndicator(context: Context): IPagerIndicator? = null
}
