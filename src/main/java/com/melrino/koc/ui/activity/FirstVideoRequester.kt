/*
 * ViewModel with three independent requests, each launched in its own coroutine and reporting
 * through its own MutableResult, so callers observe the matching field before calling the request.
 */
package com.melrino.koc.ui.activity

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.base.FirstVideoState
import com.melrino.koc.base.HomeTaskState
import com.melrino.koc.base.PageBean
import com.melrino.koc.base.UserInfoState
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult
import java.util.ArrayList

class FirstVideoRequester : BaseViewModel() {
    val videoUrlResult = MutableResult<RequestResult<FirstVideoState>>()
    val commiditiesData = MutableResult<RequestResult<PageBean<ArrayList<HomeTaskState>>>>()
    val requestUser = MutableResult<RequestResult<UserInfoState>>()

    fun requestCommdities() {
        viewModelLaunch {
            DataRepository.instance
                .requestHomeCommoditiles(2, 1) { commiditiesData.postValue(it) }
        }
    }

    fun requestFirstVideo() {
        viewModelLaunch {
            // postValue is used so the callback may deliver its result from a background thread.
            DataRepository.instance
                .requestFirstVideoUrl { videoUrlResult.postValue(it) }
        }
    }

    fun requestMyInfo() {
        viewModelLaunch {
            // Same call as FirstImageStates.requestMyInfo, but results land in this class's
            // requestUser, not that one.
            DataRepository.instance.requestUserInfo { requestUser.postValue(it) }
        }
    }


}
