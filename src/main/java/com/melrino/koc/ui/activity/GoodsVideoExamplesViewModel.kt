// Paged example videos of one goods task.
package com.melrino.koc.ui.activity

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BasePageViewModel
import com.melrino.koc.base.GoodsVideoExamplesBean
import com.melrino.koc.base.HomeTaskState
import com.melrino.koc.base.PageBean
import com.melrino.koc.reform.State
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult

class GoodsVideoExamplesViewModel : BasePageViewModel<GoodsVideoExamplesBean>() {
    /**
     * Set by GoodsVideoExamplesActivity from its intent before the first request.
     */
    val homeTask = State<HomeTaskState>()
    val result = MutableResult<RequestResult<PageBean<ArrayList<GoodsVideoExamplesBean>>>>()

    /**
     * requestNewData supplies the page for a refresh or a load more. The repository reply is
     * posted to result, which the activity passes to showPage. homeTask must already be set,
     * because its id is read here.
     */
    fun requestExamples(isRefresh: Boolean = true) = requestNewData(isRefresh) { page ->
        DataRepository.instance.getGoodsVideoExamples(homeTask.notN.id, page) { result.postValue(it) }
    }
}
