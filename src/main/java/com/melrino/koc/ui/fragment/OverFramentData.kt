/*
 * Carries a user's account amounts as integer hundredths, and is Parcelable so it can be passed in
 * a Bundle.
 */
package com.melrino.koc.ui.fragment

import android.os.Parcelable
import java.text.DecimalFormat
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OverFramentData(
    val totalMoney : Int,
    val userAllMoney: Int,
    val canWithdrawAmount: Int,
    val withdrewAmount: Int,
    val freezeAmount: Int,
    val friendsTotal: Int,
    val commissionTotal: Int

): Parcelable{
    /**
     * Divides by 100 and keeps two decimals, so 12345 becomes "123.45" and 5 becomes "0.05".
     */
    fun getFormatMoney(money:Int): String = DecimalFormat("0.00").format(money * 1.0 / 100)
}
