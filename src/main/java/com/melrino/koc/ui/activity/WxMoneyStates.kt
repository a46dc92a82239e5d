/*
 * Holds screen state for choosing a withdrawal amount: the account totals shown to the user, a
 * boolean style flag, a selectable list and a notify flag, each wrapped in a State.
 */
package com.melrino.koc.ui.activity

import androidx.lifecycle.ViewModel
import com.melrino.koc.base.AccountOverall
import com.melrino.koc.base.WxMoneySelectState
import com.melrino.koc.reform.State
import com.melrino.koc.ui.fragment.OverFramentData

class WxMoneyStates : ViewModel() {
    val userMoney = State<OverFramentData>()
    val moneyToUserStyle = State(true)
    val submit = State<ArrayList<WxMoneySelectState>>()
    val notify = State(false)

    fun configUserMoney(data: AccountOverall) {
        // Both totalMoney and userAllMoney take the overview's totalAmount, while the friend and
        // commission totals come from the recharge and commission sections.
        userMoney.set(
            OverFramentData(
                totalMoney = data.overview.totalAmount,
                userAllMoney = data.overview.totalAmount,
                canWithdrawAmount = data.overview.canWithdrawAmount,
                withdrewAmount = data.overview.withdrewAmount,
                freezeAmount = data.overview.freezeAmount,
                friendsTotal = data.recharge.totalAmount,
                commissionTotal = data.commission.totalAmount
            )
        )
    }

    fun selectGetMoneyType(style: Boolean) {
        moneyToUserStyle.set(style)
    }
}
