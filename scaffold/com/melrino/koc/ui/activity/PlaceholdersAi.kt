// Temporary placeholder (see scaffold/README.md): delete when the real ConsultActivity compiles.
package com.melrino.koc.ui.activity

import com.melrino.koc.R
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity

class ConsultActivity : BaseActivity() {
    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_first, 0, FirstActivityState())
}
