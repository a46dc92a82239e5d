/*
 * Holds the main pager's page index and a center flag.
 */
package com.melrino.koc.ui.activity

import androidx.lifecycle.ViewModel
import com.melrino.koc.reform.State

class MainActivityStates:ViewModel() {
    val pagerIndex = State<Int>()
    val center = State<Boolean>(true)
}
