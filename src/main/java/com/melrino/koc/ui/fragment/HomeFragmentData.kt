// Home tabs: the categories, the home fragment that hosts their pages and the tab adapter.
package com.melrino.koc.ui.fragment

import com.melrino.koc.adapter.HomeFragmentTabAdapter
import com.melrino.koc.base.ClassState

data class HomeFragmentData(
    val list: ArrayList<ClassState>,
    val fragment: HomeFragment,
    val adapter: HomeFragmentTabAdapter
)
