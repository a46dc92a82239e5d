/*
 * Holds bindable screen state: a title and the agreement flag, false until toggled.
 */
package com.melrino.koc.ui.activity

import androidx.lifecycle.ViewModel
import com.melrino.koc.reform.State

class LoginStates : ViewModel() {
    val title = State("登录")
    val agree = State(false)
}
