// Beans of the VIP goods, payment and CDK replies.
package com.melrino.koc.base

data class VipDataState(val goods: List<GoodsDataState> = emptyList())

/**
 * select is var and part of equals, so toggling it changes how goods compare.
 */
data class GoodsDataState(val id: Int = 0, val actualPrice: Int = 0, val rank: Int = 0, var select: Boolean = false)

data class CDKBean(val result: String = "")

/**
 * signature nests the remaining payment fields, with timestamp as a Long.
 */
data class WXPayBean(val partnerId: String = "", val prepayId: String = "", val signature: Signature = Signature()) {
    data class Signature(val appid: String = "", val noncestr: String = "", val timestamp: Long = 0, val sign: String = "")
}

data class AliPayBean(val payUrl: String = "")

data class GenerationCount(val times: Int = 0)
