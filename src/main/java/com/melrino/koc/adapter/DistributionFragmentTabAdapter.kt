// Tabs of the distribution page's three rankings.
package com.melrino.koc.adapter

import android.view.View

class DistributionFragmentTabAdapter(titles: List<String>, onTab: (Int) -> Unit) : TitleTabAdapter(titles, onTab) {
    companion object {
        /**
         * Static entry point that forwards the tapped position to the adapter's onTab block. The
         * view argument is unused.
         */
        @JvmStatic
        fun onTabClicked(adapter: DistributionFragmentTabAdapter, position: Int, view: View) = adapter.onTab(position)
    }
}
