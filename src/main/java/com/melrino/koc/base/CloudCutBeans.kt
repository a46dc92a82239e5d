// Beans of the cloud-cut task, works, account and Douyin card replies.
package com.melrino.koc.base

import java.text.DecimalFormat

/**
 * Every property has a default, so Kotlin also gives this bean a no-argument constructor, and the
 * same holds for every bean in this file.
 */
data class CloudCutTaskBean(val id: Int = 0, val title: String = "")

data class CloudCutTaskResultBean(val title: String = "", val statusStr: String = "")

data class CloudCutBalanceDetailsBean(val title: String = "", val money: Int = 0, val createTime: String = "")

data class CloudCutAccountBean(val totalAmount: Int = 0, val canWithdrawAmount: Int = 0, val freezeAmount: Int = 0) {
    /**
     * type picks 0 totalAmount, 1 canWithdrawAmount or 2 freezeAmount, and any other value throws
     * IndexOutOfBoundsException. The amount is divided by 100 and always shown with two decimals,
     * so canWithdrawAmount 12345 gives "123.45" and 5 gives "0.05".
     */
    fun getFormatMoney(type: Int): String = DecimalFormat("0.00").format(listOf(totalAmount, canWithdrawAmount, freezeAmount)[type] / 100.0)
}

/**
 * commissionConf and peopleConf are var, so these two lists can be swapped after the bean is built
 * while every other field stays fixed.
 */
data class CloudCutTaskDetailsBean(
    val id: Int = 0, val title: String = "", val cover: String = "", val shopName: String = "", val commodityUrl: String = "", val pan: String = "",
    val salesChannel: Int = 0, val payPeriod: Int = 0, val formatCommissionRate: String = "", val commissionRate: Int = 0, val formatCommissionMoneyStr: String = "",
    val commissionMoney: Int = 0, val status: Int = 0, val productInformation: String = "", val tips: String = "", val attachmentDescription: String = "",
    val video: String = "", val price: String = "", val content: String = "", val description: String = "", val items: List<CloudCutTaskDetailsItemBean> = emptyList(),
    var commissionConf: List<CloudCutTaskDetailsCommissionBean> = emptyList(), var peopleConf: List<CloudCutTaskDetailsPeopleBean> = emptyList(),
    val hashtag: List<String> = emptyList(), val applyCount: Int = 0, val worksCount: Int = 0,
)

data class CloudCutTaskDetailsCommissionBean(val level: Int = 0, val count: Int = 0, val money: Int = 0)

/**
 * Each level carries a min and max bound together with its money value.
 */
data class CloudCutTaskDetailsPeopleBean(val level: Int = 0, val min: Int = 0, val max: Int = 0, val money: Int = 0)

data class CloudCutTaskDetailsItemBean(val content: String = "")

data class CloudCutTaskDetailsWorksBean(val video: String = "")

data class DouYinInfoBean(val bound: Boolean = false, val creatorStatus: Int = 0, val nickName: String = "")

data class DyUserInfoState(val reauthorize: Boolean = false)
