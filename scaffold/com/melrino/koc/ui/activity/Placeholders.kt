// Temporary placeholders (see scaffold/README.md): delete each when its real class compiles.
package com.melrino.koc.ui.activity

import com.melrino.koc.R
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.ui.activity.FirstActivityState

class VideoActivity : BaseActivity() {
    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_first, 0, FirstActivityState())
}
