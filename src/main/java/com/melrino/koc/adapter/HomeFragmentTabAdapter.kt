// Tab strip of categories: one title per ClassState; a tap hands its index and category to the click callback.
package com.melrino.koc.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import com.melrino.koc.base.ClassState
import com.melrino.koc.helperservice.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import tabs.TabAdapter

class HomeFragmentTabAdapter(val list: ArrayList<ClassState>) : TabAdapter() {
    private var clickItem: ((Int, ClassState) -> Unit)? = null

    fun setClickItem(click: (Int, ClassState) -> Unit) {
        clickItem = click
    }

    override fun getCount(): Int = list.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView = ScaleTransitionPagerTitleView(context).apply {
        text = list[index].title
        normalColor = Color.parseColor("#A4ABB3")
        selectedColor = Color.parseColor("#FFF41745")
        setOnClickListener { onTabClicked(this@HomeFragmentTabAdapter, index, it) }
    }

    override fun getIndicator(context: Context): IPagerIndicator? = null

    companion object {
        @JvmStatic
        fun onTabClicked(adapter: HomeFragmentTabAdapter, position: Int, v: View) {
            adapter.clickItem?.invoke(position, adapter.list[position])
        }
    }
}
