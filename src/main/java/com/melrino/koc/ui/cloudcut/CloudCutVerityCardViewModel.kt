/*
 * Fetches the user's verification card list from DataRepository inside viewModelLaunch and
 * publishes the outcome in cardsResult, which CloudCutVerityCardActivity observes.
 */
package com.melrino.koc.ui.cloudcut

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.base.DouYinInfoBean
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult

class CloudCutVerityCardViewModel : BaseViewModel() {

    val cardsResult = MutableResult<RequestResult<ArrayList<DouYinInfoBean>>>()

    fun getMyCardList() {
        viewModelLaunch {
            // cardsResult is handed to RequestResultPoster as the destination, so initial loads
            // and refreshes report through the same result.
            DataRepository.instance.getUserVerityCardList(RequestResultPoster(cardsResult, 4))
        }
    }
}
