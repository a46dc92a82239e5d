/*
 * Keeps a title string state that starts empty.
 */
package com.melrino.koc.ui.activity

import androidx.lifecycle.ViewModel
import com.melrino.koc.reform.State

class RenderVideoState : ViewModel() {
    val title = State("")
}
