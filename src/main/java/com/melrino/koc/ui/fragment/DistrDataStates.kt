// Row of a distribution ranking list, made from the delivery, friends and recharge rankings.
package com.melrino.koc.ui.fragment

import com.melrino.koc.base.DeliveryMoneyRanking
import com.melrino.koc.base.FriendsNumberRanking
import com.melrino.koc.base.RechargeMoneyRanking
import java.text.DecimalFormat

/**
 * rank is 1-based and value is display text that is already formatted.
 */
data class DistrDataStates(val rank: Int, val nickname: String, val avatar: String, val value: String) {
    companion object {
        /**
         * Amounts arrive in cents and become yuan with two decimals: 12345 gives "123.45" and 5
         * gives "0.05".
         */
        private fun money(cents: Int) = DecimalFormat("0.00").format(cents / 100.0)

        /**
         * A null list gives an empty ArrayList. Ranks follow the input order, so the first entry
         * is rank 1.
         */
        fun deliveryChange(list: List<DeliveryMoneyRanking>?) = list.orEmpty().mapIndexedTo(ArrayList()) { i, it -> DistrDataStates(i + 1, it.nickname, it.avatar, money(it.amount)) }

        /**
         * The friend count is shown as a plain integer, with no money formatting.
         */
        fun friendsChange(list: List<FriendsNumberRanking>?) = list.orEmpty().mapIndexedTo(ArrayList()) { i, it -> DistrDataStates(i + 1, it.nickname, it.avatar, "${it.number}") }

        fun RechargesChange(list: List<RechargeMoneyRanking>?) = list.orEmpty().mapIndexedTo(ArrayList()) { i, it -> DistrDataStates(i + 1, it.nickname, it.avatar, money(it.amount)) }
    }
}
