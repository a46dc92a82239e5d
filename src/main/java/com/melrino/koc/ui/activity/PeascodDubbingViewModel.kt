/*
 * Holds the dubbing page's selections and request results, and starts its network calls. Each
 * request runs in viewModelLaunch and hands the DataRepository callback's result to a
 * MutableResult with postValue, so observers get it on the main thread. Submitting a task combines
 * three selections kept here: the chosen template's cover, the dubber's id and the mood's
 * emotionId.
 */
package com.melrino.koc.ui.activity

import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.base.ClassState
import com.melrino.koc.base.DubberListState
import com.melrino.koc.base.DubbingDetailsAudiosState
import com.melrino.koc.base.DubbingDetailsState
import com.melrino.koc.base.PeascodOfficeTaskInfo
import com.melrino.koc.base.PeascodVideoExampleBean
import com.melrino.koc.reform.State
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult

class PeascodDubbingViewModel : BaseViewModel() {

    /**
     * 选中视频模板
     */
    var selectExample =
        State(PeascodVideoExampleBean("", "", "", 0, 0, 0, 0, "", 0, false))

    // 记录页面所有数据
    val magicData = MutableResult<PeascodDubbingFragmentData>()

    //配音分类请求结果
    val categoryResult = MutableResult<RequestResult<ArrayList<ClassState>>>()

    // 配音发音人请求结果
    val detailsResult = MutableResult<RequestResult<DubbingDetailsState>>()

    // 单个发音人对象
    val dubberDetails = State<DubbingDetailsState>()

    // 单个发音人配音情绪
    val dubberMood = State<DubbingDetailsAudiosState>()

    // 发音人列表数据
    var dubberListBean: MutableLiveData<DubberListState> = MutableLiveData()

    // 配音分类 Id，初始为 -1
    var dubberCategoryId = State(-1)

    // 提交任务请求结果
    val taskResult = MutableResult<RequestResult<PeascodOfficeTaskInfo>>()

    fun getDubbingCategory() {
        viewModelLaunch {
            DataRepository.instance
                .requestDubberTitle { categoryResult.postValue(it) }
        }
    }

    /**
     * Although it shares its name with the category request, this overload asks for one dubber's
     * details and posts them to detailsResult.
     */
    fun getDubbingCategory(dubberId: Int) {
        viewModelLaunch {
            DataRepository.instance
                .requestDubberDetails(dubberId) { detailsResult.postValue(it) }
        }
    }

    fun submitPeascodVideoTask(content: String) {
        // The dubber is copied before the coroutine starts, so its id is fixed at call time. The
        // template and the mood are read only when the coroutine runs.
        val copy = dubberDetails.notN.copy()
        viewModelLaunch {
            DataRepository.instance.submitPeascodVideoTask(
                content, selectExample.notN.cover, copy.id,
                dubberMood.notN.emotionId, ""
            ) { taskResult.postValue(it) }
        }
    }
}
