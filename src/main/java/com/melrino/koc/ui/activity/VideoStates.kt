/*
 * ViewModel of observable video-page values. Title and cover start as empty strings, while the ijk
 * flags and videoNeedData start without a value.
 */
package com.melrino.koc.ui.activity

import androidx.lifecycle.ViewModel
import com.melrino.koc.base.HomeTaskState
import com.melrino.koc.reform.State

class VideoStates: ViewModel() {

    val title = State("")
    val cover = State("")

    val ijkStop = State<Boolean>()
    val ijkStart = State<Boolean>()
    val ijkDestory = State<Boolean>()

    val videoNeedData = State<HomeTaskState>()

}
