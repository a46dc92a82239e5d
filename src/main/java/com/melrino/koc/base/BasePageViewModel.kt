// Base of paged list view models: page numbering, the bound list and the refresh/load-more states.
package com.melrino.koc.base

import com.melrino.koc.reform.State

open class BasePageViewModel<T> : BaseViewModel() {
    val listData = State<ArrayList<T>>(arrayListOf())
    val finishRefresh = State(false)
    val finishLoadMore = State(false)
    val noMoreData = State(false)
    private var page = 1
    private var refreshing = true

    /**
     * Refresh asks for page 1 and load-more asks for page + 1. Page itself moves only in
     * analysisData: with page 3 a load-more asks for 4, and if 4 comes back empty, page stays 3.
     */
    fun requestNewData(isRefresh: Boolean, block: (Int) -> Unit) {
        refreshing = isRefresh
        block(if (isRefresh) 1 else page + 1)
    }

    open fun analysisData(pageBean: PageBean<ArrayList<T>>) {
        val items = pageBean.data
        if (refreshing) {
            page = 1
            listData.set(ArrayList(items))
            finishRefresh.set(true)
        } else {
            if (items.isNotEmpty()) page++
            listData.set(ArrayList(listData.notN).apply { addAll(items) })
            finishLoadMore.set(true)
        }
        // Set from the reply alone, so an empty refresh also marks no more data.
        noMoreData.set(items.isEmpty())
    }
}
