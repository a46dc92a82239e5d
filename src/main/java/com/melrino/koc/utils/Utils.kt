// Access to the running application.
package com.melrino.koc.utils

import android.app.Application
import com.melrino.koc.app.App

object Utils {
    @JvmStatic
    fun getApp(): Application = App.instance
}
