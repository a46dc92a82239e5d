/*
 * Backs a creation screen by launching repository calls through viewModelLaunch, each reporting
 * into one result holder via a RequestResultPoster, which observers read. mTaskRequestBean
 * collects task input: upLoadOss writes the uploaded image path into it, and submitTask sends it.
 * freeExamplesResult and mFreeSelectIndex together pick a template for getShortTaskRequestBean and
 * freeExampleId, so templates must be loaded before either is used.
 */
package com.melrino.koc.ui.creation

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.base.CDKBean
import com.melrino.koc.base.ConfigureBean
import com.melrino.koc.base.FreeExampleBean
import com.melrino.koc.base.FreePaintingBean
import com.melrino.koc.base.PageBean
import com.melrino.koc.base.TaskRequestBean
import com.melrino.koc.base.TaskStateBean
import com.melrino.koc.helperservice.File_Upload
import com.melrino.koc.reform.State
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult
import com.melrino.koc.ui.cloudcut.RequestResultPoster

class CreationViewModel : BaseViewModel() {

    val selectPhoto = State(true)
    var uploadImgUrl = MutableLiveData<String?>()
    var mFreeNum = MutableLiveData<Int>()
    var configureResult = MutableResult<RequestResult<ConfigureBean>>()
    var txtExampleResult = MutableResult<RequestResult<ArrayList<FreeExampleBean>>>()
    /**
     * A value of -1 means no template is chosen, and freeExampleId then returns -1.
     */
    var mFreeSelectIndex: Int = -1
    var page = 1
    var freeExamplesResult = MutableResult<RequestResult<PageBean<ArrayList<FreeExampleBean>>>>()   //free模板请求结果
    /**
     * This one instance is shared: the upload callback fills it, submitTask sends it, and
     * getShortTaskRequestBean(0) returns it directly.
     */
    var mTaskRequestBean = TaskRequestBean()
    var taskResult = MutableResult<RequestResult<TaskStateBean>>()
    var freeResult = MutableLiveData<FreePaintingBean?>() // free的结果
    val cdkResult = MutableResult<RequestResult<CDKBean>>()

    /**
     * 获取参数配置
     */
    fun getConfigureInfo() {
        viewModelLaunch {
            DataRepository.instance.getConfigureInfo(
                RequestResultPoster(
                    configureResult,
                    5
                )
            )
        }
    }

    /**
     * 获取模板列表
     */
    fun getFreeExamples() {
        viewModelLaunch {
            DataRepository.instance.getFreeExamples(
                RequestResultPoster(
                    freeExamplesResult,
                    19
                )
            )
        }
    }

    /**
     * 获取文本示例
     */
    fun getTxtExamples() {
        viewModelLaunch {
            DataRepository.instance.getTxtExamples(
                RequestResultPoster(
                    txtExampleResult,
                    7
                )
            )
        }
    }

    /**
     * 兑换CDK码
     */
    fun requestCDK(code: String) {
        viewModelLaunch {
            DataRepository.instance.requestCDK(
                code,
                RequestResultPoster(cdkResult, 5)
            )
        }
    }

    /**
     * 提交任务
     */
    fun submitTask() {
        viewModelLaunch {
            DataRepository.instance.submitTask(
                mTaskRequestBean,
                RequestResultPoster(taskResult, 6)
            )
        }
    }

    /**
     * For type 0 the caller gets the shared bean itself, so its edits carry into a later
     * submitTask. Any other type builds a new bean from the selected template with an empty last
     * argument, which requires loaded templates and an in-range index, or the !! or list access
     * throws.
     */
    fun getShortTaskRequestBean(type: Int):TaskRequestBean{
        return if (type==0){
            mTaskRequestBean
        }else{
            val bean = freeExamplesResult.value!!.data.data[mFreeSelectIndex].copy()
            TaskRequestBean(bean.scaleId, bean.styleId, bean.artistId, bean.description, "")
        }
    }

    /**
     * The index is checked against the loaded list size first, with a missing list counting as 0.
     * With 3 templates, index 3 gives -1 and index 1 gives the second template's id.
     */
    val freeExampleId: Int get() {
        return if (mFreeSelectIndex >= 0 && mFreeSelectIndex < (freeExamplesResult.value?.data?.data?.size
                ?: 0)
        ) {
            freeExamplesResult.value?.data?.data!![mFreeSelectIndex].id
        } else {
            -1
        }
    }

    fun upLoadOss(objectName: String, path: String, error: (String) -> Unit) {
        viewModelLaunch {
            File_Upload.instance.upLoad("dubbing-recognition", objectName, path,
                { ossPath ->
                    Log.d("PutObject", "objectKey=$ossPath")
                    // The path goes into the task bean before uploadImgUrl is posted, so an
                    // observer reacting to the post can submit it right away.
                    mTaskRequestBean.uImage = ossPath
                    // postValue can be called from a thread other than the main thread.
                    uploadImgUrl.postValue(ossPath)
                }, error)
        }
    }
}
