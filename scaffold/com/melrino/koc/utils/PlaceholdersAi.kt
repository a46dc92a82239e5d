// Temporary placeholders (see scaffold/README.md): delete when utils/MyCustomDialog.kt compiles.
package com.melrino.koc.utils

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.melrino.koc.base.PeascodOfficeInfoBean

fun Activity.showPeascodHelpDialog(): AlertDialog = AlertDialog.Builder(this).create()

fun Activity.showPeascodOfficialDialog(bean: PeascodOfficeInfoBean): AlertDialog = AlertDialog.Builder(this).create()

fun Activity.showVipCDK(listener: OnMyDialogListener?): AlertDialog = AlertDialog.Builder(this).create()
