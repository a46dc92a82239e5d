/*
 * Holds the help-center category result and starts its load: getQuestionCategory launches through
 * viewModelLaunch a DataRepository call that receives a RequestResultPoster wrapping result, which
 * HelpCenterFragment observes.
 */
package com.melrino.koc.ui.fragment

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.base.QuestionBean
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult
import com.melrino.koc.ui.cloudcut.RequestResultPoster

class HelpCenterViewModel : BaseViewModel() {
    val result: MutableResult<RequestResult<ArrayList<QuestionBean>>> = MutableResult()

    fun getQuestionCategory() {
        viewModelLaunch {
            DataRepository.instance.getQuestionCategory(RequestResultPoster(result, 2))
        }
    }
}
