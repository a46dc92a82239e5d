/*
 * Holds the question id, the channel and the result state for the details screen, and picks one of
 * two repository calls. A questionId of 0 queries by channel and posts a list to resultList; any
 * other id posts a single bean to result. detailsResult starts as an empty bean, so bindings have
 * a value before a response arrives.
 */
package com.melrino.koc.ui.activity

import androidx.lifecycle.MutableLiveData
import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.base.QuestionDetailsBean
import com.melrino.koc.reform.State
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult

class QuestionDetailsViewModel : BaseViewModel() {
    var detailsResult = State(
        QuestionDetailsBean(
            0, "", "", 0,
            emptyList(), "", ""
        )
    )
    var result = MutableLiveData<RequestResult<QuestionDetailsBean>>()
    var resultList = MutableLiveData<RequestResult<java.util.ArrayList<QuestionDetailsBean>>>()
    var questionId = State(0)
    var questionChannel = State(0)

    fun getQuestionDetails() {
        viewModelLaunch {
            // Example: id 0 and channel 3 call getChannelQuestionDetails(3, …); id 12 calls
            // getQuestionDetails(12, …).
            if (questionId.notN == 0) {
                DataRepository.instance.getChannelQuestionDetails(
                    questionChannel.notN,
                    resultList::postValue
                )
            } else {
                DataRepository.instance.getQuestionDetails(questionId.notN, result::postValue)
            }
        }
    }
}
