/*
 * Holds shared state for the distribution page: the selected pager index starting at 0, user info
 * starting as the logged-out constant, and an empty user code.
 */
package com.melrino.koc.ui.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melrino.koc.app.Constants
import com.melrino.koc.base.UserInfoState
import com.melrino.koc.reform.State

class DistrbutionStates: ViewModel() {
    val viewpagerIndex: MutableLiveData<Int> = MutableLiveData(0)
    val userInfo: State<UserInfoState> = State(Constants.unLoginState)
    val userCode:State<String> = State("")
}
