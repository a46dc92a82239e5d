/*
 * Fetches the question categories inside viewModelLaunch and posts the resulting list to result
 * for observers.
 */
package com.melrino.koc.ui.activity

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.base.QuestionBean
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult

class QuestionViewModel : BaseViewModel() {
    val result = MutableResult<RequestResult<java.util.ArrayList<QuestionBean>>>()
    fun getQuestionCategory() {
        viewModelLaunch {
            DataRepository.instance.getQuestionCategory(result::postValue)
        }
    }
}
