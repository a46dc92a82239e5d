/*
 * Holds the video bean for the preview screen, starting empty until initView sets it.
 */
package com.melrino.koc.ui.activity

import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.base.PeascodVideoBean
import com.melrino.koc.reform.State

class PeascodVideoPreviewViewModel : BaseViewModel() {
    var videoResult: State<PeascodVideoBean> = State(PeascodVideoBean(0, "", "", "", emptyList()))
}
