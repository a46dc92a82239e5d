// Video player screen: smallest version for the screens that open it (the AI-video group owns the full one).
package com.melrino.koc.ui.activity

import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.BaseViewModel

class RenderVideoActivity : BaseActivity() {
    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_render_video, BR._all, BaseViewModel())
}
