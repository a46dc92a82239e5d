/*
 * Groups the category list, host activity and tab adapter used to build the dubbing pager and
 * indicator.
 */
package com.melrino.koc.ui.activity

import androidx.fragment.app.FragmentActivity
import com.melrino.koc.adapter.PeascodDubbingTabAdapter
import com.melrino.koc.base.ClassState

data class PeascodDubbingFragmentData(
    val list: ArrayList<ClassState>,
    val fragment: FragmentActivity,
    val adapter: PeascodDubbingTabAdapter,
)
