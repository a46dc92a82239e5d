/*
 * Keeps four observable streams of paged account-detail results, each filled by its own request
 * method. Each method passes requestNewData a block that forwards the block's value to
 * DataRepository.requestAccountDetailed, along with a RequestResultPoster that publishes the reply
 * into the matching stream.
 */
package com.melrino.koc.ui.fragment

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BasePageViewModel
import com.melrino.koc.base.DetailedStates
import com.melrino.koc.base.PageBean
import com.melrino.koc.reform.State
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult
import com.melrino.koc.ui.cloudcut.RequestResultPoster
import java.util.ArrayList

class MoneyDetailsRequest : BasePageViewModel<DetailedStates>() {
    val type = State(1)
    val allMoneyDetailsData: MutableResult<RequestResult<PageBean<ArrayList<DetailedStates>>>> =
        MutableResult()
    val oneMoneyDetailsData: MutableResult<RequestResult<PageBean<ArrayList<DetailedStates>>>> =
        MutableResult()
    val twoMoneyDetailsData: MutableResult<RequestResult<PageBean<ArrayList<DetailedStates>>>> =
        MutableResult()
    val friendDetailsData: MutableResult<RequestResult<PageBean<ArrayList<DetailedStates>>>> =
        MutableResult()


    /**
     * 全部
     */
    fun requestAll(isRefresh: Boolean = true) {
        // The block's it comes from requestNewData and is forwarded unchanged as the first
        // repository argument.
        requestNewData(isRefresh) {
            // Only these numbers and the target stream differ between methods: here 0 and 10,
            // requestOne 3 and 2, requestTwo 5 and 4.
            DataRepository.instance.requestAccountDetailed(
                it, 0, RequestResultPoster(
                    allMoneyDetailsData, 10
                )
            )
        }

    }

    fun requestFriendDetails(isRefresh: Boolean = true) {
        requestNewData(isRefresh) {
            // Calls the overload with no numeric second argument, so just the block value and the
            // poster reach the repository.
            DataRepository.instance.requestAccountDetailed(
                it, RequestResultPoster(
                    friendDetailsData, 4
                )
            )
        }

    }

    fun requestOne(isRefresh: Boolean = true) {
        requestNewData(isRefresh) {
            DataRepository.instance.requestAccountDetailed(
                it, 3, RequestResultPoster(
                    oneMoneyDetailsData, 2
                )
            )
        }

    }

    fun requestTwo(isRefresh: Boolean = true) {
        requestNewData(isRefresh) {
            DataRepository.instance.requestAccountDetailed(
                it, 5, RequestResultPoster(
                    twoMoneyDetailsData, 4
                )
            )
        }

    }
}
