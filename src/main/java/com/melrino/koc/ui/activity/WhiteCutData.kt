/*
 * Bundles the tab list, the host activity and the tab adapter, so that the indicator binding
 * receives them as one value.
 */
package com.melrino.koc.ui.activity

import androidx.fragment.app.FragmentActivity
import com.melrino.koc.adapter.HomeFragmentTabAdapter
import com.melrino.koc.base.ClassState

data class WhiteCutData(
    val list: ArrayList<ClassState>,
    val fragment: FragmentActivity,
    val adapter: HomeFragmentTabAdapter
)
