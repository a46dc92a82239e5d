/*
 * Holds a single observable type value for a screen, starting at 1.
 */
package com.melrino.koc.ui.fragment

import androidx.lifecycle.ViewModel
import com.melrino.koc.reform.State

class UserDetailFriendsFragmentStates : ViewModel(){

    val type: State<Int> = State(1)

}
