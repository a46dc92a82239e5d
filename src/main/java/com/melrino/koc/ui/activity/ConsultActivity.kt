// Customer consult screen: smallest version for the screens that open it (the main-shell group owns the full one).
package com.melrino.koc.ui.activity

import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.BaseViewModel

class ConsultActivity : BaseActivity() {
    override fun getDataBindingConfig() = DataBindingConfig(R.layout.consult_activity, BR._all, BaseViewModel())
}
