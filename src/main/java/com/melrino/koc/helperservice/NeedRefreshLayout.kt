// Pull-to-refresh layout whose refresh runs the block given to setOnNeedRefresh.
package com.melrino.koc.helperservice

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class NeedRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SmartRefreshLayout(context, attrs) {
    fun setOnNeedRefresh(block: () -> Unit) {
        setOnRefreshListener { block() }
    }
}
