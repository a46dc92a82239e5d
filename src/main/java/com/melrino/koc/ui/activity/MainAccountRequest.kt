/*
 * Holds the account screen's observable state and starts its network requests. Each request method
 * runs inside the view model's coroutine scope, asks DataRepository for data and posts the outcome
 * into its matching result holder, which the screen observes. getCourseTaskList does more: on the
 * IO dispatcher it fetches the course tasks, marks which ones are expanded using taskOpenId, and
 * updates taskComplete and hasTaskList before posting the list. taskOpenId keeps its value between
 * loads, so expanded tasks stay expanded after a reload.
 */
package com.melrino.koc.ui.activity

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.kunminx.architecture.domain.message.MutableResult
import com.tencent.mmkv.MMKV
import com.melrino.koc.base.AccountOverall
import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.base.BindInvitationStates
import com.melrino.koc.base.CDKBean
import com.melrino.koc.base.InvitationCode
import com.melrino.koc.base.ProductInfoBean
import com.melrino.koc.base.TaskBean
import com.melrino.koc.base.UpgradeBean
import com.melrino.koc.base.UserInfoState
import com.melrino.koc.base.getUserId
import com.melrino.koc.reform.State
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult
import com.melrino.koc.request.ResponseStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainAccountRequest : BaseViewModel() {
    val changePageIndex: MutableResult<Int> = MutableResult()
    val cdkActivate: MutableLiveData<Boolean> = MutableLiveData()
    val requestInviation: MutableResult<RequestResult<InvitationCode>> = MutableResult()
    val requestUser: MutableResult<RequestResult<UserInfoState>> = MutableResult()
    val bindInviation: MutableResult<RequestResult<BindInvitationStates>> = MutableResult()
    var accountOverall: MutableLiveData<RequestResult<AccountOverall>> = MutableLiveData()
    val notifyUserInfo: MutableResult<Boolean> = MutableResult()
    val tasksResult: MutableResult<RequestResult<ArrayList<TaskBean>>> = MutableResult()
    /**
     * Set by getCourseTaskList to true when at least one sub-item of any task is done.
     */
    val taskComplete: State<Boolean> = State(false)
    val showTaskDialog: State<Boolean> = State(true)
    /**
     * The cid values of expanded tasks; getCourseTaskList reads it to set each task's open flag
     * and adds a cid only while it is empty.
     */
    val taskOpenId: State<ArrayList<Int>> = State(ArrayList())
    val taskUnIdTriple: State<Triple<Int, Int, Int>> =
        State(Triple(0, 0, 0))
    val cdkResult: MutableResult<RequestResult<CDKBean>> = MutableResult()
    val productResult: MutableResult<RequestResult<ProductInfoBean>> = MutableResult()
    val douyinShouquan: MutableResult<Authorization.Response> = MutableResult()
    val upgradeResult: MutableResult<RequestResult<UpgradeBean>> = MutableResult()
    /**
     * True only after a 200 response with a non-empty task list; false for an empty list or any
     * other code.
     */
    val hasTaskList: State<Boolean> = State(false)

    /**
     * 绑定邀请码
     */
    fun bindingInvitation(code: String) {
        // The repository callback posts the result, so observers get it on the main thread even if
        // the callback runs elsewhere.
        viewModelLaunch {
            DataRepository.instance.requestBindInvitation(
                code
            ) { bindInviation.postValue(it) }
        }
    }

    /**
     * 获取KOC课程中任务列表
     */
    fun getCourseTaskList() {
        viewModelScope.launch {
            kotlin.runCatching {
                // The fetch runs on the IO dispatcher; an error that it throws posts a failed status.
                withContext(Dispatchers.IO) { DataRepository.instance.getCourseTaskList() }
            }.onSuccess {
                // A 200 response posts the data as it came back, even when it is null or empty;
                // any other code posts a failed ResponseStatus that carries the response content.
                tasksResult.postValue(if (it.code == 200) {
                    if (!it.data.isNullOrEmpty()) {
                        var isComplete = false
                        for (taskBean in it.data!!) {
                            //是否已展开
                            taskBean.isOpen = taskOpenId.notN.contains(taskBean.cid)
                            //是否有已完成的子项
                            if (!isComplete) {
                                val index = taskBean.items.indexOfFirst {
                                    it.done
                                }
                                if (index != -1) {
                                    isComplete = true
                                }
                            }
                            val index = taskBean.items.indexOfFirst {
                                !it.done
                            }
                            //第一项展开
                            if (taskOpenId.notN.isNullOrEmpty() && index != -1) {
                                // A new list is built and passed to set instead of changing the
                                // current list in place.
                                val mutableList = ArrayList(taskOpenId.notN)
                                mutableList.add(taskBean.cid)
                                taskOpenId.set(mutableList)
                                taskBean.isOpen = true
                                Log.e(TAG, "getCourseTaskList: ${taskOpenId.notN}")
                            }
                        }
                        taskComplete.set(isComplete)
                        // The key includes the user id, and the stored flag is the
                        // opposite of isComplete.
                        MMKV.defaultMMKV().encode(
                            "isShow${MMKV.defaultMMKV().getUserId()}TaskDialog", !isComplete
                        )
                        hasTaskList.set(true)
                    } else {
                        hasTaskList.set(false)
                    }
                    RequestResult(it.data)
                } else {
                    hasTaskList.set(false)
                    RequestResult(ResponseStatus(false, it.content))
                })
            }.onFailure {
                hasTaskList.set(false)
                tasksResult.postValue(RequestResult(ResponseStatus(false, it.message ?: it.toString())))
            }
        }
    }

    fun getProductInfo() {
        viewModelLaunch {
            DataRepository.instance.getProductInfo { productResult.postValue(it) }
        }
    }

    fun getUpgradeInfo() {
        viewModelLaunch {
            DataRepository.instance.getUpgradeInfo { upgradeResult.postValue(it) }
        }
    }

    fun requestAccountOverall() {
        viewModelLaunch {
            DataRepository.instance.requestAccountOverall { accountOverall.postValue(it) }
        }
    }

    fun requestCDK(code: String) {
        viewModelLaunch {
            DataRepository.instance.requestCDK(code) { cdkResult.postValue(it) }
        }
    }

    fun requestInvitaion() {
        viewModelLaunch {
            DataRepository.instance.requestInvitation { requestInviation.postValue(it) }
        }
    }

    fun requestMyInfo() {
        viewModelLaunch {
            DataRepository.instance.requestUserInfo { requestUser.postValue(it) }
        }
    }
}
