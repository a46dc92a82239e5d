/*
 * Holds the page address and title that WebActivity fills from its intent.
 */
package com.melrino.koc.ui.activity

import androidx.lifecycle.ViewModel
import com.melrino.koc.reform.State

class WebStates:ViewModel() {

    val url = State<String>()
    val name = State<String>()
}
