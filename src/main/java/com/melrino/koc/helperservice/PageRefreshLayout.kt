// Pull-to-refresh layout of the paged lists: pulling, or scrolling to the end, asks the screen's listeners for data.
package com.melrino.koc.helperservice

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class PageRefreshLayout(context: Context, attrs: AttributeSet?) : SmartRefreshLayout(context, attrs), r4.e_2 {
    fun setListeners(refresh: t4.f_2?, loadMore: t4.e_2?) {
        setOnRefreshListener { refresh?.onRefresh(this) }
        setOnLoadMoreListener { loadMore?.onLoadMore(this) }
    }
}
