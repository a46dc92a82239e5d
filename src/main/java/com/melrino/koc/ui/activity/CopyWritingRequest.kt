/*
 * Holds the observable results of a video-dubbing flow that runs as two parallel pipelines, one
 * for a remote address and one for a locally uploaded file. Each step configures a task, queries
 * its state by task id, then parses the JSON found at the state's textAddress. Every method starts
 * a coroutine through viewModelLaunch, and the repository callback writes its RequestResult into
 * one MutableResult. Apart from upLoadOss, nothing here chains the steps, so the caller must pass
 * each result into the next request.
 */
package com.melrino.koc.ui.activity

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.base.ConfigDubbingTaskId
import com.melrino.koc.base.DubbingState
import com.melrino.koc.base.InnerMaterial
import com.melrino.koc.base.Marker
import com.melrino.koc.helperservice.File_Upload
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult

class CopyWritingRequest : BaseViewModel() {

    val videoData: MutableResult<RequestResult<InnerMaterial>> = MutableResult()
    val dubbingTaskId: MutableResult<RequestResult<ConfigDubbingTaskId>> = MutableResult()
    val videoTaskId: MutableResult<RequestResult<DubbingState>> = MutableResult()
    val videoAnalysisJson: MutableResult<RequestResult<Marker>> = MutableResult()
    /**
     * The local fields mirror the ones above but are written only by the local-upload methods,
     * which lets observers tell which pipeline produced a result.
     */
    val localVideoTaskId: MutableResult<RequestResult<ConfigDubbingTaskId>> = MutableResult()
    val videoLocalTaskId: MutableResult<RequestResult<DubbingState>> = MutableResult()
    val videoLocalAnalysisJson: MutableResult<RequestResult<Marker>> = MutableResult()

    /**
     * Sends the same repository request as getLocalVideoTaskIdState and differs only in the field
     * that receives the answer.
     */
    fun getDubbingState(taskId: String){
        viewModelLaunch {
            DataRepository.instance.requestDubbingState({ videoTaskId.value = it }, taskId)
        }
    }

    fun getLocalVideoTaskIdState(taskId: String) {
        viewModelLaunch {
            DataRepository.instance.requestDubbingState({ videoLocalTaskId.value = it }, taskId)
        }
    }

    //分析视频
    fun requestAnalysisVideo(url: String) {
        viewModelLaunch {
            DataRepository.instance.requestVideoAnalysis(url, { videoData.value = it })
        }
    }

    fun requestConfigDubbing(
        media: String,
        mediaAddress: String,
        taskTye: String
    ) {
        viewModelLaunch {
            DataRepository.instance.requestConfigDubbingChange(
                { dubbingTaskId.value = it },
                media,
                mediaAddress,
                taskTye
            )
        }
    }

    /**
     * Sends the same request as requestConfigDubbing but writes to localVideoTaskId. upLoadOss
     * calls it with an empty media string.
     */
    fun requestConfigLocalVideoTaskId(
        media: String,
        mediaAddress: String,
        taskTye: String
    ) {
        viewModelLaunch {
            DataRepository.instance.requestConfigDubbingChange(
                { localVideoTaskId.value = it },
                media,
                mediaAddress,
                taskTye
            )
        }
    }

    //解析Json文件
    fun requestVidoeAnalysisJson(dubbingState: DubbingState) {
        // Passes the DubbingState's textAddress with the type fixed to "video", and the parsed
        // Marker lands in videoAnalysisJson.
        viewModelLaunch {
            DataRepository.instance.requestAnalysisJson(
                { videoAnalysisJson.value = it },
                dubbingState.textAddress,
                "video"
            )
        }
    }
    //解析Json文件
    fun requestVidoeAnalysisJsonTest() {
        // Uses a fixed address and writes to the same videoAnalysisJson, so observers cannot tell
        // its result from requestVidoeAnalysisJson.
        viewModelLaunch {
            DataRepository.instance.requestAnalysisJson(
                { videoAnalysisJson.value = it },
                "http://data.example/dubbing/recognition/20221229/b7c43710874811ed9d4200163e054ea3.json",
                "video"
            )
        }
    }

    //解析Json文件
    fun requestVidoeLocalAnalysisJson(dubbingState: DubbingState) {
        viewModelLaunch {
            DataRepository.instance.requestAnalysisJson(
                { videoLocalAnalysisJson.value = it },
                dubbingState.textAddress,
                "video"
            )
        }
    }

    //上传oss 用本地上传
    fun upLoadOss(objectName: String, path: String, error : (String) -> Unit){
        // On success the uploaded path starts the local task at once. On failure only the error
        // callback runs, and no task is requested.
        viewModelLaunch {
            File_Upload.instance.upLoad("dubbing-recognition",objectName,path,{ ossPath ->
                requestConfigLocalVideoTaskId("", ossPath, "video")
            },error)
        }
    }

}
