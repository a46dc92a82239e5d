// Beans of the invitation, account and ranking replies.
package com.melrino.koc.base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

data class InvitationCode(val code: String = "")

/**
 * A plain class with no properties, so equality is by identity. UpgradeBean and MyVideoBean below
 * are the same.
 */
class BindInvitationStates

data class InvitationMeInfoState(val total: Int = 0, val nickName: String = "", val avatar: String = "", val code: String = "")

/**
 * The overview and both totals default to zeroed nested beans.
 */
data class AccountOverall(val overview: Overview = Overview(), val recharge: Total = Total(), val commission: Total = Total()) {
    /**
     * Unlike CloudCutAccountBean, this overview also carries withdrewAmount.
     */
    data class Overview(val totalAmount: Int = 0, val canWithdrawAmount: Int = 0, val withdrewAmount: Int = 0, val freezeAmount: Int = 0)
    data class Total(val totalAmount: Int = 0)
}

data class DetailedStates(val title: String = "", val amount: Int = 0, val createTime: String = "")

@Parcelize
data class FriendsData(val id: Int = 0, val nickName: String = "", val avatar: String = "", val createTime: String = "") : Parcelable

/**
 * select is var, so the choice can be toggled in place.
 */
data class WxMoneySelectState(val id: Int = 0, val money: Int = 0, var select: Boolean = false)

data class WxSubmitMoneyState(val money: Int = 0, val status: String = "", val createTime: String = "")

/**
 * isUse is var, and for Java its setter is named setUse.
 */
data class ShareCode(val kocCommonCode: String = "", var isUse: Boolean = false)

data class ProductInfoBean(val audit: Boolean = false)

class UpgradeBean

data class DeliveryMoneyRanking(val nickname: String = "", val avatar: String = "", val amount: Int = 0)

data class FriendsNumberRanking(val nickname: String = "", val avatar: String = "", val number: Int = 0)

data class RechargeMoneyRanking(val nickname: String = "", val avatar: String = "", val amount: Int = 0)

class MyVideoBean

data class ToolMenuBean(val title: String = "", val page: String = "")

data class CourseBean(val id: Int = 0, val title: String = "", val cover: String = "", val url: String = "")
