// State of the invitation screen: the invitation code shown.
package com.melrino.koc.ui.activity

import androidx.lifecycle.ViewModel
import com.melrino.koc.reform.State

class InvitationStates : ViewModel() {
    val code = State("")
}
