// Customer consult screen (smallest form; the "shell" group owns the full screen).
package com.melrino.koc.ui.activity

import androidx.activity.viewModels
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.BaseViewModel

class ConsultActivity : BaseActivity() {
    private val consultViewModel: BaseViewModel by viewModels()

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.consult_activity, BR._all, consultViewModel)

    override fun isShowFloatingView() = false
}
