/*
 * Holds the home classification result and requests it: requestClassifition launches through
 * viewModelLaunch a DataRepository call with the listType flag and a RequestResultPoster wrapping
 * classifition, which HomeChildFragment observes to build its tabs.
 */
package com.melrino.koc.ui.fragment

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.base.ClassState
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult
import com.melrino.koc.ui.cloudcut.RequestResultPoster

class HomeChildViewModel : BaseViewModel() {
    val classifition: MutableResult<RequestResult<ArrayList<ClassState>>> = MutableResult()
    fun requestClassifition(listType: Boolean) {
        viewModelLaunch {
            DataRepository.instance.requestHomeClassifications(listType, RequestResultPoster(classifition, 1))
        }
    }
}
