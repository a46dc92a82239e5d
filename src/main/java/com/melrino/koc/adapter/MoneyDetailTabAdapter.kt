// Tabs of the money-detail lists.
package com.melrino.koc.adapter

import android.view.View

/**
 * Adds onTabClicked, a static entry point for Java or binding expressions. It ignores the view and
 * runs the inherited onTab with the position.
 */
class MoneyDetailTabAdapter(titles: List<String>, onTab: (Int) -> Unit) : TitleTabAdapter(titles, onTab) {
    companion object {
        @JvmStatic
        fun onTabClicked(adapter: MoneyDetailTabAdapter, position: Int, view: View) = adapter.onTab(position)
    }
}
