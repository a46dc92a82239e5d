/*
 * Bound state for the link screen: a fixed title, the link text that is read before analysis, and
 * a clear flag that starts false.
 */
package com.melrino.koc.ui.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melrino.koc.reform.State

class GuideLinkStates: ViewModel() {

    val title = State("一键去水印")
    val linkeEditText = MutableLiveData<String>("")
    val clearEditText = State<Boolean>(false)

}
