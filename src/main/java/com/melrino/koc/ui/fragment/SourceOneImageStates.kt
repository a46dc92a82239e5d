// State of the single-picture page of a source material: the picture's url.
package com.melrino.koc.ui.fragment

import androidx.lifecycle.ViewModel
import com.melrino.koc.reform.State

class SourceOneImageStates : ViewModel() {
    val imageUrl = State("")
}
