// Keeps a tab indicator in step with a ViewPager2's paging; the optional block hears each selected page.
package com.melrino.koc.bind

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Each call registers one more callback, so binding the same pager twice forwards every event
 * twice.
 */
fun ViewPager2.bindMagicIndicator(indicator: MagicIndicator, onSelected: ((Int) -> Unit)?) {
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)

        override fun onPageSelected(position: Int) {
            indicator.onPageSelected(position)
            // The indicator moves before the block runs.
            onSelected?.invoke(position)
        }

        override fun onPageScrollStateChanged(state: Int) = indicator.onPageScrollStateChanged(state)
    })
}

/**
 * The JVM name differs because this function and the extension above would otherwise compile to
 * the same static signature.
 */
@JvmName("bindPagerMagicIndicator")
fun bindMagicIndicator(pager: ViewPager2, indicator: MagicIndicator, onSelected: ((Int) -> Unit)?) =
    pager.bindMagicIndicator(indicator, onSelected)
