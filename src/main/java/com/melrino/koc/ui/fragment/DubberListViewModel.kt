/*
 * Loads pages of dubbers, either the user's collected dubbers or those of one type, and posts
 * every page result into submitAll for observers.
 */
package com.melrino.koc.ui.fragment

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BasePageViewModel
import com.melrino.koc.base.DubberListState
import com.melrino.koc.base.PageBean
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult
import com.melrino.koc.ui.cloudcut.RequestResultPoster

class DubberListViewModel constructor() : BasePageViewModel<DubberListState>() {
    val submitAll = MutableResult<RequestResult<PageBean<java.util.ArrayList<DubberListState>>>>()

    fun requestCommdities(isRefresh: Boolean = true, type: Int) {
        viewModelLaunch {
            // A type of -1 selects the collection list, posted with the number 7; any other value
            // is passed on as the dubber type and posted with 1, though both share submitAll.
            if (type == -1) {  // 收藏的配音员
                requestNewData(isRefresh) {
                    DataRepository.instance.requestDubberCollectionList(it, RequestResultPoster(submitAll, 7))
                }
            } else { // 配音
                requestNewData(isRefresh = isRefresh) {
                    DataRepository.instance.requestDubberList(type, it,
                        callback = RequestResultPoster(submitAll, 1)
                    )
                }
            }
        }
    }
}
