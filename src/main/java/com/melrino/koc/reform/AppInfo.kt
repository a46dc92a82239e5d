// App facts: install channel, version name, status-bar height and status-bar icon mode.
package com.melrino.koc.reform

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.view.View
import com.melrino.koc.app.App

/**
 * Reads the CHANNEL meta-data from the manifest, giving an empty string when there is no meta-data
 * bundle or no such key.
 */
fun getChannel(context: Context): String =
    context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        .metaData?.getString("CHANNEL") ?: ""

fun getAppVersion(): String = App.instance.packageManager.getPackageInfo(App.instance.packageName, 0).versionName ?: ""

fun getStatusBarHeight(): Int {
    val res = Resources.getSystem()
    val id = res.getIdentifier("status_bar_height", "dimen", "android")
    // getIdentifier returns 0 when the system has no such dimen, and the height is then 0.
    return if (id > 0) res.getDimensionPixelSize(id) else 0
}

@Suppress("DEPRECATION")
fun Activity.setStatusBarLightMode(inCode: Boolean) {
    val decor = window.decorView
    // true adds the light-status-bar flag for dark icons, and false clears only that flag; all
    // other flags are kept.
    decor.systemUiVisibility = if (inCode) {
        decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    } else {
        decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}
