// About page: the app's name and version.
package com.melrino.koc.ui.activity

import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.reform.State
import com.melrino.koc.reform.getAppVersion

class AboutActivity : BaseActivity() {
    private val aboutStates: AboutStates by viewModels()

    /**
     * Binds the layout's aboutStates to this screen's view model and aboutClick to a new
     * ClickProxy, so the layout's back action finishes this activity.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_about, BR.aboutStates, aboutStates)
            .addBindinParam(BR.aboutClick, ClickProxy())
    }

    override fun initView() {
        // The version from getAppVersion gets a "V" prefix; e.g. 1.2 shows as V1.2.
        aboutStates.version.set("V${getAppVersion()}")
    }

    inner class ClickProxy {
        fun back() {
            finish()
        }
    }
}

class AboutStates : ViewModel() {
    val version = State<String>()
}
