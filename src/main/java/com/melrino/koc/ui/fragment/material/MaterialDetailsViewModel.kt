// Details of one material or college course.
package com.melrino.koc.ui.fragment.material

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.base.MaterialCollegeCourseBean
import com.melrino.koc.reform.State
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult

class MaterialDetailsViewModel : BaseViewModel() {
    /**
     * Starts unset; it must be set before requestDetails is called.
     */
    val details = State<MaterialCollegeCourseBean>()
    val result = MutableResult<RequestResult<MaterialCollegeCourseBean>>()

    /**
     * Fetches by the id of the current details and posts the reply to result.
     */
    fun requestDetails() = viewModelLaunch {
        DataRepository.instance.getMaterialDetails(details.notN.id) { result.postValue(it) }
    }
}
