/*
 * Loads paged friend lists into two separate result streams, one stream per request method,
 * through the paging helper of the base class.
 */
package com.melrino.koc.ui.fragment

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BasePageViewModel
import com.melrino.koc.base.FriendsData
import com.melrino.koc.base.PageBean
import com.melrino.koc.reform.State
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult
import com.melrino.koc.ui.cloudcut.RequestResultPoster

class UserDetailsFriendsRequest : BasePageViewModel<FriendsData>() {

    val type: State<Int> = State(1)

    val oneFriendsData = MutableResult<RequestResult<PageBean<ArrayList<FriendsData>>>>()
    val twoFriendsData = MutableResult<RequestResult<PageBean<ArrayList<FriendsData>>>>()

    /**
     * isReFresh goes straight to requestNewData, and its lambda argument is handed to the
     * repository. An id of 0 becomes an empty string, and any other id its decimal text, so 42
     * becomes "42".
     */
    fun requestOne(isReFresh: Boolean = true, id: Int = 0) {
      requestNewData(isReFresh) {
          DataRepository.instance
              .requestOneFriendsData(it, RequestResultPoster(oneFriendsData, 8), if (id == 0) "" else "$id")
      }
    }

    /**
     * Works the same way as requestOne, but calls the second repository method and posts into
     * twoFriendsData.
     */
    fun requestTwo(isReFresh: Boolean = true, id: Int = 0) {
        requestNewData(isReFresh) {
            DataRepository.instance.requestTwoFriendsData(it,RequestResultPoster(twoFriendsData, 12),
                if(id == 0) "" else "$id" )
        }
    }
}
