/*
 * Holds the settings screen's bindable title, version and cache-label states.
 */
package com.melrino.koc.ui.activity

import androidx.lifecycle.ViewModel
import com.melrino.koc.reform.State

class SettingViewModel : ViewModel(){

    val title = State<String>("更多设置")
    val version = State<String>()
    val cacheText = State<String>()
}
