// State of the picture-set page of a source material: the pictures with their selection.
package com.melrino.koc.ui.fragment

import androidx.lifecycle.ViewModel
import com.melrino.koc.reform.State

class SourceMoreImageStates : ViewModel() {
    val images = State<List<MoreImageData>>(emptyList())
}
