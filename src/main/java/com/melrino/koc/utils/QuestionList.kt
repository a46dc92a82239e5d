// Opens the questions of one channel for a signed-in user, else the sign-in screen.
package com.melrino.koc.utils

import android.app.Activity
import android.content.Intent
import com.melrino.koc.ui.activity.LoginActivity
import com.melrino.koc.ui.activity.QuestionDetailsActivity

fun goToQuestionListActivity(activity: Activity, isLogin: Boolean, channel: Int) {
    if (isLogin) {
        activity.startActivity(Intent(activity, QuestionDetailsActivity::class.java).putExtra("questionChannel", channel))
    } else {
        activity.startActivity(Intent(activity, LoginActivity::class.java))
    }
}
