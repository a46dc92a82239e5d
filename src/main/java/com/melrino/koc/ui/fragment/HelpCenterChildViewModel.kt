/*
 * Fetches the question list for a category id and posts the outcome, marked with the number 8,
 * into result for its observers.
 */
package com.melrino.koc.ui.fragment

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.base.QuestionBean
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult
import com.melrino.koc.ui.cloudcut.RequestResultPoster

class HelpCenterChildViewModel : BaseViewModel() {

    val result = MutableResult<RequestResult<java.util.ArrayList<QuestionBean>>>()

    fun getQuestionList(id: Int) {
        viewModelLaunch {
            DataRepository.instance.getQuestionList(id, RequestResultPoster(result, 8))
        }
    }

}
