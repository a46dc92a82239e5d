/*
 * Holds the selected tab index, starting at 0, which tab clicks and the pager share, plus a result
 * holder for WhiteCutData.
 */
package com.melrino.koc.ui.activity

import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BaseViewModel

class WhiteCutViewModel:BaseViewModel() {
    val viewpagerIndex = run {
        MutableLiveData(0)
    }
    val homeFragmentData: MutableResult<WhiteCutData> = MutableResult()
}
