// Hands a page reply to its paged list, or shows the failure and ends the refresh.
package com.melrino.koc.ui.fragment

import android.content.Context
import com.melrino.koc.base.BasePageViewModel
import com.melrino.koc.base.PageBean
import com.melrino.koc.reform.showToast
import com.melrino.koc.request.RequestResult

fun <T> BasePageViewModel<T>.showPage(context: Context, result: RequestResult<PageBean<ArrayList<T>>>) {
    if (result.status.success) {
        analysisData(result.data)
    } else {
        context.showToast(result.status.content)
        finishRefresh.set(true)
        finishLoadMore.set(true)
    }
}
