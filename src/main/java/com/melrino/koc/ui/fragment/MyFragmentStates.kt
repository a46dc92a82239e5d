/*
 * Holds the account page's UI state: plain State values for layout and user data, plus userMoney,
 * which configUserMoney rebuilds from an AccountOverall.
 */
package com.melrino.koc.ui.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melrino.koc.app.Constants
import com.melrino.koc.base.AccountOverall
import com.melrino.koc.base.UserInfoState
import com.melrino.koc.reform.State
import com.melrino.koc.reform.getStatusBarHeight

class MyFragmentStates : ViewModel(){



    var refreshCode: State<Boolean> = State(false)

    //top间距
    val topHeight = State(getStatusBarHeight())
    val userCode = State("")

    val userMoney: MutableLiveData<OverFramentData> = MutableLiveData()

    val userInfo: State<UserInfoState> = State(Constants.unLoginState)

    fun configUserMoney(data: AccountOverall?){
        // postValue lets this run off the main thread, and a null AccountOverall yields an
        // all-zero OverFramentData, so observers always receive a value.
        userMoney.postValue(data?.run {
            OverFramentData(overview.totalAmount,overview.totalAmount,
                overview.canWithdrawAmount,overview.withdrewAmount,overview.freezeAmount,recharge.totalAmount,commission.totalAmount)
        } ?: OverFramentData(0, 0, 0, 0, 0, 0, 0))
    }

    //按钮点击项
    val submit = State<List<MyFragment.Companion.MyViewState>>()


}
