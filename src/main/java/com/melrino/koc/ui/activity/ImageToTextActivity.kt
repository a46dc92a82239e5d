// Image to text: a picked image is uploaded, recognised by a server task polled until its text is ready, and shown for copying.
package com.melrino.koc.ui.activity

import android.content.ClipboardManager
import android.os.Handler
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.ConfigDubbingTaskId
import com.melrino.koc.base.DubbingState
import com.melrino.koc.base.Marker
import com.melrino.koc.base.getUserId
import com.melrino.koc.reform.showToast
import com.melrino.koc.request.RequestResult
import helper.UriPathHelper

/**
 * Image recognition runs as a chain. uploadImage starts the upload, the task id arrives in
 * handleResult, queryTask polls the task through handleRequestResult, and the analysis reply
 * reaches onImageTextResult. Any failing step calls failed, which hides the progress and lets the
 * user pick again.
 */
class ImageToTextActivity : BaseActivity() {
    private val mStates: ImageToTextStates by viewModels()
    private val mRequest: ImageToTextRequest by viewModels()
    private val mHandler by lazy { Handler(mainLooper) }
    /**
     * Task id of the current recognition, kept so that each repeated query uses it.
     */
    private var taskId = ""

    /**
     * GetContent gives null when the pick is cancelled, and then nothing happens.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.GetContent()) {
        if (it != null) uploadImage(this, UriPathHelper.getPath(this, it))
    }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_image_to_text, BR.imageToTextStates, mStates)
        .addBindinParam(BR.imageToTextClick, ClickProxy())

    override fun initView() {
        mRequest.imageChangeTextTaskId.observe { handleResult(this, it) }
        mRequest.imageChangeTaskId.observe { handleRequestResult(this, it) }
        mRequest.imageAnalysisJson.observe { onImageTextResult(this, it) }
    }

    override fun onDestroy() {
        // Removes every pending delayed query, so no poll runs after the screen is gone.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    inner class ClickProxy {
        fun back() = finish()

        fun selectImage() = launcher.launch("image/*")

        fun copy() {
            (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager).copyContent(mStates.imageContentAll.notN)
            showToast("已复制到剪贴板")
        }
    }

    private fun failed(msg: String) {
        mStates.imageProgressLocalBarisShow.set(false)
        mStates.selectImageEnabled.set(true)
        showToast(msg)
    }

    companion object {
        @JvmStatic
        fun uploadImage(activity: ImageToTextActivity, path: String) {
            // The progress is shown and picking is disabled until failed resets both.
            activity.mStates.imageProgressLocalBarisShow.set(true)
            activity.mStates.selectImageEnabled.set(false)
            // The object name is built from the user id, the current time in milliseconds and the
            // path's extension. For example, user 7 and path "/sd/a.png" give
            // "image/7/<millis>.png". A path without a '.' puts the whole path in the extension
            // slot.
            val name = "image/${activity.mmkv.getUserId()}/${System.currentTimeMillis()}.${path.substringAfterLast('.')}"
            // Upload failures reach failed with their message.
            activity.mRequest.upLoadOss(name, path, "image") { activity.failed(it) }
        }

        @JvmStatic
        fun handleResult(activity: ImageToTextActivity, result: RequestResult<ConfigDubbingTaskId>) {
            if (!result.status.success) return activity.failed(result.status.content)
            // Stored before the first query, because queryTask reads it from the activity.
            activity.taskId = result.data.taskId
            queryTask(activity)
        }

        @JvmStatic
        fun queryTask(activity: ImageToTextActivity) = activity.mRequest.getLocalVideoTaskIdState(activity.taskId)

        @JvmStatic
        fun handleRequestResult(activity: ImageToTextActivity, result: RequestResult<DubbingState>) {
            if (!result.status.success) return activity.failed(result.status.content)
            // An empty textAddress means the text is not ready. The same task is queried again
            // after 2000 ms on the main looper, repeating until an address arrives or a query
            // fails.
            if (result.data.textAddress.isEmpty()) activity.mHandler.postDelayed({ queryTask(activity) }, 2000)
            else activity.mRequest.requestVidoeLocalAnalysisJson(result.data, "image")
        }

        @JvmStatic
        fun onImageTextResult(activity: ImageToTextActivity, result: RequestResult<Marker>) {
            // The Marker is passed on with the type "image", the same type used for the upload and
            // the analysis.
            if (result.status.success) activity.mStates.copyWritingLocalVideoAnalysisSuccess(result.data, "image")
            else activity.failed(result.status.content)
        }
    }
}
