// Opens the questions of one help channel: the question screen when logged in, else sign-in.
package com.melrino.koc.utils

import android.app.Activity
import android.content.Intent

fun goToQuestionListActivity(activity: Activity, isLogin: Boolean, channel: Int) {
    val intent = Intent().setClassName(activity, "com.melrino.koc.ui.activity." + if (isLogin) "QuestionDetailsActivity" else "LoginActivity")
    if (isLogin) intent.putExtra("questionChannel", channel)
    activity.startActivity(intent)
}
