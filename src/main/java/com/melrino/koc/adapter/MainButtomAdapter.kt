// Bottom tab bar of the main screen: five tabs, the centre one named after the VIP state; a tap hands its index to clickitem.
package com.melrino.koc.adapter

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * Supplies a CommonNavigator with five fixed titles, each wrapped in a TabView frame so a badge
 * can sit over it. setListData stores the VIP flag and calls notifyDataSetChanged, so the
 * navigator asks for the titles again and the centre label changes. A tap only passes its index to
 * clickitem; the adapter never moves a pager itself.
 */
class MainButtomAdapter(private var isVip: Boolean) : CommonNavigatorAdapter() {
    var clickitem: ((Int) -> Unit)? = null
    /**
     * Holds the badge of the index-3 tab. It stays null until that title is built and is replaced
     * each time the title is rebuilt.
     */
    var imageLayout: TextView? = null

    fun setListData(isVip: Boolean) {
        this.isVip = isVip
        notifyDataSetChanged()
    }

    override fun getCount(): Int = 5

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val title = SimplePagerTitleView(context).apply {
            // Index 2 reads 学习中心 when isVip is true and 开通会员 otherwise. getCount keeps the index
            // within 0..4.
            text = listOf("首页", "工具", if (isVip) "学习中心" else "开通会员", "云剪任务", "我的")[index]
            normalColor = Color.parseColor("#A4ABB3")
            selectedColor = Color.parseColor("#FFF41745")
        }
        return TabView(context, title).apply {
            setOnClickListener { clickitem?.invoke(index) }
            // Only index 3 gets the badge. The -2 sizes are WRAP_CONTENT, so the badge keeps its
            // text size in the top-end corner.
            if (index == 3) {
                imageLayout = TextView(context).apply {
                    text = "赚"
                    setTextColor(Color.WHITE)
                    setBackgroundColor(Color.parseColor("#FFF41745"))
                }
                addView(imageLayout, FrameLayout.LayoutParams(-2, -2, Gravity.END or Gravity.TOP))
            }
        }
    }

    override fun getIndicator(context: Context): IPagerIndicator? = null

    /**
     * Delegating with by forwards the selection callbacks to the wrapped title, so its colours
     * still change inside the frame. -1 is MATCH_PARENT.
     */
    private class TabView(context: Context, title: SimplePagerTitleView) : FrameLayout(context), IPagerTitleView by title {
        init {
            addView(title, LayoutParams(-1, -1))
        }
    }
}
