/*
 * Holds the state behind a cloud-cut task details screen and starts its network requests. Each
 * request method launches a coroutine through viewModelLaunch that calls DataRepository and hands
 * the reply to a RequestResultPoster wrapping one MutableResult, which the screen observes. Most
 * calls read taskId, so it must be set before they run.
 */
package com.melrino.koc.ui.cloudcut

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.base.CDKBean
import com.melrino.koc.base.CloudCutTaskDetailsBean
import com.melrino.koc.base.CloudCutTaskDetailsCommissionBean
import com.melrino.koc.base.CloudCutTaskDetailsItemBean
import com.melrino.koc.base.CloudCutTaskDetailsPeopleBean
import com.melrino.koc.base.CloudCutTaskDetailsWorksBean
import com.melrino.koc.base.CloudCutTaskResultBean
import com.melrino.koc.base.DouYinInfoBean
import com.melrino.koc.base.DyUserInfoState
import com.melrino.koc.base.PageBean
import com.melrino.koc.reform.State
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult

class CloudCutTaskDetailsViewModel : BaseViewModel() {

    /**
     * Zero means no task is chosen: getCloudCutTaskDetails skips its request while this stays 0,
     * but the works, apply and video-apply calls still send it.
     */
    val taskId: State<Int> = State(0)
    /**
     * Blank strings, zero numbers and empty lists let the screen bind before real details arrive.
     */
    val taskDetails: State<CloudCutTaskDetailsBean> = State(
        CloudCutTaskDetailsBean(
            0, "", "", "", "", "", 0, 0, "", 0, "", 0, 0, "", "",
            "", "", "", "", "",
            emptyList<CloudCutTaskDetailsItemBean>(),
            emptyList<CloudCutTaskDetailsCommissionBean>(),
            emptyList<CloudCutTaskDetailsPeopleBean>(),
            emptyList<String>(),
            0, 0
        )
    )
    val worksList: State<ArrayList<CloudCutTaskDetailsWorksBean>> = State(arrayListOf())
    val result = MutableResult<RequestResult<CloudCutTaskDetailsBean>>()
    /**
     * The works reply arrives wrapped in a PageBean around the list.
     */
    val worksResult = MutableResult<RequestResult<PageBean<ArrayList<CloudCutTaskDetailsWorksBean>>>>()

    /**
     * Created with no starting value, unlike the other State fields.
     */
    val dyInfo: State<DouYinInfoBean> = State()
    val dyResult = MutableResult<RequestResult<DouYinInfoBean>>()
    val dyBindResult = MutableResult<RequestResult<DyUserInfoState>>()

    val taskApplyResult = MutableResult<RequestResult<CloudCutTaskResultBean>>()
    val taskVideoApplyResult = MutableResult<RequestResult<CloudCutTaskResultBean>>()

    val cdkResult = MutableResult<RequestResult<CDKBean>>()

    fun getCloudCutTaskDetails() {
        // This guard stops a request for a task id of 0.
        if (taskId.notN.toInt() == 0) return
        viewModelLaunch {
            DataRepository.instance.getCloudCutTaskDetails(taskId.notN.toInt(),
                RequestResultPoster(result, 0))
        }
    }


    /**
     * 获取发布作品列表
     */
    fun getTaskWorksList() {
        viewModelLaunch {
            // The page number is fixed at 1, so only the first page is ever requested.
            DataRepository.instance.getCloudCutTaskWorksList(taskId.notN.toInt(),
                1,
                RequestResultPoster(worksResult, 1))
        }
    }

    /**
     * 获取个人信息
     */
    fun getUserDYInfo() {
        viewModelLaunch {
            DataRepository.instance.getUserDYInfo(RequestResultPoster(dyResult, 2))
        }
    }

    /**
     * 绑定抖音账号
     * @param code String
     */
    fun bindDYInfo(code: String) {
        viewModelLaunch {
            // The code goes to bindingDy unchanged, and the outcome lands in dyBindResult.
            DataRepository.instance.bindingDy(code, RequestResultPoster(dyBindResult, 1))
        }
    }
    /**
     * 申请接口
     */
    fun submitTaskApply() {
        viewModelLaunch {
            DataRepository.instance.submitTaskApply(taskId.notN.toInt(), RequestResultPoster(taskApplyResult, 1))
        }
    }

    /**
     * 申请接口
     * @param videoUrl String
     */
    fun submitTaskVideoApply(videoUrl: String) {
        viewModelLaunch {
            // Video applications post to their own result, apart from taskApplyResult.
            DataRepository.instance.submitTaskVideoApply(taskId.notN.toInt(), videoUrl, RequestResultPoster(taskVideoApplyResult, 2))
        }
    }

    /**
     * 兑换CDK
     * @param code String
     */
    fun requestCDK(code: String) {
        viewModelLaunch {
            // CDK redemption sends only the code, with no task id.
            DataRepository.instance.requestCDK(code, RequestResultPoster(cdkResult, 2))
        }
    }
}
