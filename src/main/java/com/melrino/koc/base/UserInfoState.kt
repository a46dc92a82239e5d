// The signed-in user as the server returns it and the app stores it.
package com.melrino.koc.base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserInfoState(
    val userId: Int = 0,
    val phoneNum: String = "",
    val nickName: String = "",
    val avatar: String = "",
    var vipGrade: Int = 0,
    val rank: Int = 0
) : Parcelable
