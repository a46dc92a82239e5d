// Categories of the materials or college courses of one type.
package com.melrino.koc.ui.fragment.material

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.base.ClassState
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult

class MaterialViewModel : BaseViewModel() {
    /**
     * Carries the category reply to MaterialFragment.
     */
    val categories = MutableResult<RequestResult<ArrayList<ClassState>>>()

    /**
     * Fetches the categories of the given type and posts the reply.
     */
    fun requestCategories(type: Int) = viewModelLaunch {
        DataRepository.instance.getMaterialCategories(type) { categories.postValue(it) }
    }
}
