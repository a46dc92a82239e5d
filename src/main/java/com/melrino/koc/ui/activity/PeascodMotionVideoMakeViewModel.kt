// State of the make screens: the chosen template, the uploaded figure image and audio, the template list and the created task.
package com.melrino.koc.ui.activity

import com.kunminx.architecture.domain.message.MutableResult
import com.melrino.koc.base.BaseViewModel
import com.melrino.koc.base.PeascodOfficeTaskInfo
import com.melrino.koc.base.PeascodVideoExampleBean
import com.melrino.koc.helperservice.File_Upload
import com.melrino.koc.reform.State
import com.melrino.koc.request.DataRepository
import com.melrino.koc.request.RequestResult

class PeascodMotionVideoMakeViewModel : BaseViewModel() {
    val selectExample = State<PeascodVideoExampleBean?>()
    val imageUrl = State("")
    /**
     * Nullable; submitPeascodVideoTask sends an empty string when it is null.
     */
    val audioUrl = State<String?>("")
    /**
     * Start value of the shown audio length, before any audio is chosen.
     */
    val audioTime = State("00:00")
    val result = MutableResult<RequestResult<ArrayList<PeascodVideoExampleBean>>>()
    val taskResult = MutableResult<RequestResult<PeascodOfficeTaskInfo>>()

    fun getPeascodVideoExampleList() {
        viewModelLaunch {
            DataRepository.instance.getPeascodVideoExampleList { result.postValue(it) }
        }
    }

    fun submitPeascodVideoTask() {
        // An uploaded image takes priority. With no upload, the selected template's cover is used,
        // and with neither, an empty string.
        val cover = imageUrl.notN.ifEmpty { selectExample.notN?.cover ?: "" }
        viewModelLaunch {
            // The task is sent with an empty first argument, zeros for the two numbers and the
            // audio URL. The reply is posted to taskResult.
            DataRepository.instance.submitPeascodVideoTask("", cover, 0, 0, audioUrl.notN ?: "") { taskResult.postValue(it) }
        }
    }

    fun upLoadOss(type: String, key: String, path: String, callback: (String) -> Unit) {
        // The same callback serves success and failure. On success, type "image" stores the URL in
        // imageUrl and any other type stores it in audioUrl. The callback then gets "录音上传成功" for
        // "audioing" or "success" otherwise; type "audio", for example, sets audioUrl and sends
        // "success". On failure, upLoad receives callback as its second handler.
        File_Upload.instance.upLoad("peascod", key, path, { url ->
            if (type == "image") imageUrl.set(url) else audioUrl.set(url)
            callback(if (type == "audioing") "录音上传成功" else "success")
        }, callback)
    }
}
