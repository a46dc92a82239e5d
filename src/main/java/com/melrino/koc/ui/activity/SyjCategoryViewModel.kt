/*
 * Holds the category request result for SyjCategoryActivity. getSyjCategory runs the repository
 * call inside viewModelLaunch and posts whatever RequestResult comes back, success or failure, to
 * category.
 */
package com.melrino.koc.ui.activity

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.base.SYJCategoryBean
import com.melrino.koc.reform.State
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult

class SyjCategoryViewModel : BaseViewModel() {
    val sid = State(0)
    val category: MutableResult<RequestResult<ArrayList<SYJCategoryBean>>> = MutableResult()
    fun getSyjCategory() {
        viewModelLaunch {
            // postValue is used so the callback can deliver from a non-main thread.
            DataRepository.instance.getSYJCategories { category.postValue(it) }
        }
    }
}
