// The app's own MMKV calls: the stored user object and its id.
package com.melrino.koc.base

import android.os.Parcelable
import com.tencent.mmkv.MMKV

private const val USER_KEY = "userInfoBean"

fun MMKV.saveUserInfo(user: Parcelable?) {
    if (user == null) remove(USER_KEY) else encode(USER_KEY, user)
}

fun <T : Parcelable> MMKV.decodeObject(tClass: Class<T>, defaultValue: T?): T? = decodeParcelable(USER_KEY, tClass, defaultValue)

fun MMKV.getUserId(): Int = decodeObject(UserInfoState::class.java, null)?.userId ?: 0
