/*
 * Holds one purchase record as a value object; payCode is the only field that can be reassigned
 * after construction.
 */
package com.melrino.koc.base

data class PurchaseInfo(
    val id: Int,
    val amount: Int,
    val createTime: String,
    var payCode: String?,
    val tradeNo: String,
    val transactionId: String?,
    val payType: String,
    val ip: String,
    val prepayId: String,
    val tradeType: String,
    val good: String,
    val merchantNo: String,
)
