/*
 * Keeps task screen state: a pager index and a result holder. getQuestionCategory launches the
 * category request with a poster that wraps result, so observers of result receive the list.
 */
package com.melrino.koc.ui.fragment

import androidx.lifecycle.MutableLiveData

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.base.ClassState
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult
import com.melrino.koc.ui.cloudcut.RequestResultPoster

class HomeTaskViewModel : BaseViewModel() {
    val taskFragmentData = MutableResult<MainTaskData>()
    val result = MutableResult<RequestResult<ArrayList<ClassState>>>()
    val viewpagerIndex=MutableLiveData(0)


    fun getQuestionCategory() {
        viewModelLaunch {
            DataRepository.instance.getCuTaskCategory(RequestResultPoster(result,3))
        }
    }
}
