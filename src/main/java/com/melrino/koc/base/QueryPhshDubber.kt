/*
 * A Parcelable record of id, nickname, intro and avatar, whose parceling code is generated by
 * @Parcelize.
 */
package com.melrino.koc.base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QueryPhshDubber (
    val id: Int,
    val nickname: String,
    val intro: String,
    val avatar: String,
): Parcelable
