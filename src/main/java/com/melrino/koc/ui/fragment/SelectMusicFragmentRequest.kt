// Paged background music list.
package com.melrino.koc.ui.fragment

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BasePageViewModel
import com.melrino.koc.base.PageBean
import com.melrino.koc.base.SelectMusicBean
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult

class SelectMusicFragmentRequest : BasePageViewModel<SelectMusicBean>() {
    /**
     * Carries every page reply, whether first or later, to the fragment's observer.
     */
    val result = MutableResult<RequestResult<PageBean<ArrayList<SelectMusicBean>>>>()

    /**
     * requestNewData supplies the page number to fetch for a refresh or a load-more, and the
     * repository callback posts the reply to result.
     */
    fun requestMusic(isRefresh: Boolean = true) = requestNewData(isRefresh) { page ->
        DataRepository.instance.getBackMusicList(page) { result.postValue(it) }
    }
}
