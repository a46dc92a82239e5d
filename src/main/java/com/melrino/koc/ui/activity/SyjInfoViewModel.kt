/*
 * Holds in syjInfo the SYJInfoBean that SyjInfoActivity sets from its Intent extra.
 */
package com.melrino.koc.ui.activity

import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.base.SYJInfoBean
import com.melrino.koc.reform.State

class SyjInfoViewModel : BaseViewModel() {
    var syjInfo: State<SYJInfoBean> = State()
}
