/*
 * Groups a ClassState list, a TaskFragment and its tab adapter into one value.
 */
package com.melrino.koc.ui.fragment

import com.melrino.koc.adapter.TaskFragmentTabAdapter
import com.melrino.koc.base.ClassState

data class MainTaskData(
    val list: ArrayList<ClassState>,
    val fragment: TaskFragment,
    val adapter: TaskFragmentTabAdapter
)
