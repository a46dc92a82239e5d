/*
 * Holds the state of the cloud-cut account screen and runs two requests inside viewModelLaunch.
 * The account summary is posted to infoResult, and pages of the user's works are posted to result.
 * Observers of those two results do any unpacking. The shown code never writes userInfo, cid or
 * accountInfo.
 */
package com.melrino.koc.ui.cloudcut

import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.app.Constants
import com.melrino.koc.base.BasePageViewModel
import com.melrino.koc.base.CloudCutAccountBean
import com.melrino.koc.base.CloudCutTaskResultBean
import com.melrino.koc.base.PageBean
import com.melrino.koc.base.UserInfoState
import com.melrino.koc.reform.State
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult
import java.util.ArrayList

class CloudCutAccountViewModel: BasePageViewModel<CloudCutTaskResultBean>() {
    // 用户信息
    val userInfo = State(Constants.unLoginState)
    // 任务cid
    val cid = MutableLiveData(0)
    // 作品列表
    val result = MutableResult<RequestResult<PageBean<ArrayList<CloudCutTaskResultBean>>>>()
    // 账户信息
    val accountInfo = State(CloudCutAccountBean(0,0,0))
    // 账户信息
    val infoResult = MutableResult<RequestResult<CloudCutAccountBean>>()

    // 获取账户信息
    fun getCloudCutAccountInfo() {
        viewModelLaunch {
            // The repository hands its RequestResult to the callback, and postValue passes it on
            // to whoever observes infoResult.
            DataRepository.instance.getCloudCutAccountInfo { infoResult.postValue(it) }
        }
    }

    // 获取作品列表
    fun getUserWorks(isRefresh: Boolean = true) {
        viewModelLaunch {
            // isRefresh defaults to true. requestNewData from the paging base class supplies
            // pageNum, and each page's result goes unchanged to result.
            requestNewData(isRefresh) { pageNum ->
                DataRepository.instance.getCloudCutUserWorks(pageNum) { result.postValue(it) }
            }
        }
    }
}
