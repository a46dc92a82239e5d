/*
 * Holds observable screen state for the dubbing result page: a title, one FormatTask per output
 * format (all fields null until filled), a playback flag, and progress values starting at zero.
 */
package com.melrino.koc.ui.activity

import androidx.lifecycle.ViewModel
import com.melrino.koc.base.FormatTask
import com.melrino.koc.reform.State

class DubberTaskSuccessStates: ViewModel() {

    val title = State("配音作品")

    val mp3Task = State(FormatTask(null, null, null, null, null, null))

    val mp4Task = State(FormatTask(null, null, null, null, null, null))

    val wavTask = State(FormatTask(null, null, null, null, null, null))

    val musicPlayerState = State(false)

    val progress = State(0)
    val progresMax = State(0)

}
