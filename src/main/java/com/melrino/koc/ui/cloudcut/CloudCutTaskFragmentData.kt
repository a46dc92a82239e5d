/*
 * Groups a list of ClassState with its CloudCutTaskFragment and HomeFragmentTabAdapter.
 */
package com.melrino.koc.ui.cloudcut

import com.melrino.koc.adapter.HomeFragmentTabAdapter
import com.melrino.koc.base.ClassState

data class CloudCutTaskFragmentData(
    val list: ArrayList<ClassState>,
    val fragment: CloudCutTaskFragment,
    val adapter: HomeFragmentTabAdapter
)
