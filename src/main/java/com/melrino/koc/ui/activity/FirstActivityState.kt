/*
 * Observable state shared with the bound layout: the video URL plus three player flags that the
 * activity's lifecycle sets.
 */
package com.melrino.koc.ui.activity

import androidx.lifecycle.ViewModel
import com.melrino.koc.reform.State

class FirstActivityState : ViewModel() {
    val videoUrl: State<String> = State()
    val ijkStop: State<Boolean> = State()
    val ijkStart: State<Boolean> = State()
    val ijkDestory: State<Boolean> = State()
}
