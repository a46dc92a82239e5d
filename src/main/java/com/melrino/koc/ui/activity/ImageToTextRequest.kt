/*
 * Uploads a local image or audio file, starts a recognition task on the uploaded copy, queries
 * that task's state by id, and fetches the analysis result. Each request runs in viewModelLaunch
 * and posts its RequestResult to one MutableResult field that observers watch, so results arrive
 * asynchronously. The DubbingState from the state query carries the textAddress that the analysis
 * request reads.
 */
package com.melrino.koc.ui.activity

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.base.ConfigDubbingTaskId
import com.melrino.koc.base.DubbingState
import com.melrino.koc.base.Marker
import com.melrino.koc.helperservice.File_Upload
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult

class ImageToTextRequest : BaseViewModel() {

    val imageChangeTextTaskId: MutableResult<RequestResult<ConfigDubbingTaskId>> = MutableResult()

    val imageChangeTaskId: MutableResult<RequestResult<DubbingState>> = MutableResult()

    val imageAnalysisJson: MutableResult<RequestResult<Marker>> = MutableResult()

    /**
     * Posts the state of the task with this id to imageChangeTaskId.
     */
    fun getLocalVideoTaskIdState(taskId: String) {
        viewModelLaunch {
            DataRepository.instance.requestDubbingState({ imageChangeTaskId.postValue(it) }, taskId)
        }
    }

    /**
     * Posts the new task's id result to imageChangeTextTaskId.
     */
    fun requestConfigLocalVideoTaskId(media: String, mediaAddress: String, taskTye: String) {
        viewModelLaunch {
            DataRepository
                .instance
                .requestConfigDubbingChange({ imageChangeTextTaskId.postValue(it) }, media, mediaAddress, taskTye)
        }
    }

    /**
     * Only the textAddress of the given state is sent, together with the style.
     */
    fun requestVidoeLocalAnalysisJson(dubbingState: DubbingState, style: String) {
        viewModelLaunch {
            DataRepository.instance.requestAnalysisJson({ imageAnalysisJson.postValue(it) }, dubbingState.textAddress, style)
        }
    }

    /**
     * Only a successful upload starts a task; upload failures go straight to the error callback.
     */
    fun upLoadOss(objectName: String, path: String, style: String, error: (String) -> Unit) {
        viewModelLaunch {
            // once uploaded, start the recognition task for the uploaded file
            File_Upload.instance
                .upLoad("dubbing-recognition", objectName, path, { ossPath ->
                    if (style == "image") {
                        // Images are sent with an empty media type.
                        requestConfigLocalVideoTaskId("", ossPath, style)
                    } else {
                        // Every style other than "image" is sent as "mp3".
                        requestConfigLocalVideoTaskId("mp3", ossPath, style)
                    }
                }, error)
        }
    }

}
