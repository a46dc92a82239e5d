/*
 * Loads and submits the bound account for verification. Each method starts work with
 * viewModelLaunch and gives the repository a RequestResultPoster built around one of two result
 * holders, so callers watch those holders for the outcome.
 */
package com.melrino.koc.ui.cloudcut

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.base.DouYinInfoBean
import com.melrino.koc.reform.State
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult

class CloudCutVerityViewModel : BaseViewModel() {

    val verityType = State(0)

    /**
     * 读取绑定抖音号
     */
    val dyInfoResult = MutableResult<RequestResult<DouYinInfoBean>>()

    /**
     * 提交绑定
     */
    val verityResult = MutableResult<RequestResult<DouYinInfoBean>>()

    /**
     * 读取绑定抖音号
     */
    fun getUserDYInfo() {
        viewModelLaunch {
            DataRepository.instance.getUserDYInfo(RequestResultPoster(dyInfoResult, 2))
        }
    }

    /**
     * 提交绑定
     */
    fun submitDYVerity(shareUrl: String) {
        // The shareUrl goes to the repository unchanged. Its outcome goes to verityResult, which
        // is separate from dyInfoResult, so watchers of the read never see submit replies.
        viewModelLaunch {
            DataRepository.instance.verityDYInfo(shareUrl, RequestResultPoster(verityResult, 3))
        }
    }
}
