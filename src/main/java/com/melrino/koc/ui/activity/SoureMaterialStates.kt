// Shared state of the source material screen and its pages: the analysed video's title, video and pictures, and the pages shown.
package com.melrino.koc.ui.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melrino.koc.reform.State

class SoureMaterialStates : ViewModel() {
    val videoTitle = MutableLiveData<String?>()
    val videoUrl = MutableLiveData<String?>()
    val images = MutableLiveData<List<String>>()
    val fragmentData = State<SourceFragmentData>()
}
