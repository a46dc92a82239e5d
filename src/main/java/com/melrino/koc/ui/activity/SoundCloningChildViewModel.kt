/*
 * Holds the guide screen's heading as bindable state, with a default heading.
 */
package com.melrino.koc.ui.activity

import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.reform.State

class SoundCloningChildViewModel : BaseViewModel() {

    val title = State("录制文案示例")

}
