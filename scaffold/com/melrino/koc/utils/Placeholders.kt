// Temporary placeholder (see scaffold/README.md): delete when utils/MyCustomDialog.kt gives this call form.
package com.melrino.koc.utils

import android.app.Activity

fun showTaskStudyDialog(activity: Activity, confirm: () -> Unit) {
}
