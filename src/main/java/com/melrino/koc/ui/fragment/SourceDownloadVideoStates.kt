/*
 * Groups the observable video URL and title with pause, destroy and start flags, which all start
 * false.
 */
package com.melrino.koc.ui.fragment

import androidx.lifecycle.ViewModel
import com.melrino.koc.reform.State

class SourceDownloadVideoStates : ViewModel() {
    val videoUrl = State<String>()
    val videoTitle = State<String>()
    val videoPause = State(false)
    val videoDestory = State(false)
    val videoStart = State(false)

}
