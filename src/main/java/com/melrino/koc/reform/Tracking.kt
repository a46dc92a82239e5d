// Sign-in and payment events for the attribution SDK.
package com.melrino.koc.reform

import analytics.sdk.Analytics

fun MountaionInitLoginSetUserId(userId: Int) {
    Analytics.userId = userId
}

fun MountainSendPayEvent(mobile: String, amount: Int) {
    Analytics.onEvent("pay", mapOf("mobile" to mobile, "amount" to amount))
}
