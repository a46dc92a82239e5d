// Copy extraction: the speech of a shared video (by its link) or of a local video (uploaded) is recognised by a server task polled until done, shown sentence by sentence for copying.
package com.melrino.koc.ui.activity

import android.content.ClipboardManager
import android.os.Handler
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.CopyWritingAdapter
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.BaseDataBindingAdapter
import com.melrino.koc.base.ChangeTextInner2State
import com.melrino.koc.base.ChangeTextState
import com.melrino.koc.base.ConfigDubbingTaskId
import com.melrino.koc.base.DubbingState
import com.melrino.koc.base.InnerMaterial
import com.melrino.koc.base.Marker
import com.melrino.koc.base.getUserId
import com.melrino.koc.reform.showToast
import com.melrino.koc.request.RequestResult
import helper.UriPathHelper

/**
 * The link path and the local-upload path each lead to a server task that is polled every 2000 ms
 * until it has a text address, and each path fills its own sentence list.
 */
class CopyWritingActivity : BaseActivity() {
    private val mRequest: CopyWritingRequest by viewModels()
    /**
     * Main-looper handler used only to post the delayed status polls; onDestroy clears everything
     * it holds.
     */
    private val mHandler by lazy { Handler(mainLooper) }
    /**
     * Two adapters of the same kind, netAdapter for the link path and localAdapter for the upload
     * path, each with its own click listener instance.
     */
    private val netAdapter by lazy { adapter() }
    private val localAdapter by lazy { adapter() }
    /**
     * Id of the server task being polled; pollTaskState reads it, so taskCreated stores it before
     * the first poll.
     */
    private var taskId = ""
    /**
     * Chooses which status request pollTaskState sends: set true when a file is picked, false when
     * a link is submitted.
     */
    private var local = false

    private val launcher = registerForActivityResult(ActivityResultContracts.GetContent()) {
        // A null uri means the picker was closed without a choice, so nothing changes.
        if (it == null) return@registerForActivityResult
        local = true
        state("视频上传中...")
        val path = UriPathHelper.getPath(this, it)
        // The upload key joins the user id, the current time in milliseconds and the text after
        // the path's last dot; e.g. user 42, path /a/b.mp4, time 1000 gives video/42/1000.mp4, and
        // a path with no dot puts the whole path in place of the extension. Only the failure
        // callback is handled here.
        mRequest.upLoadOss("video/${mmkv.getUserId()}/${System.currentTimeMillis()}.${path.substringAfterLast('.')}", path) { failed(it) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun adapter() = CopyWritingAdapter(this).apply {
        // The shared listener casts its activity to CopyWritingActivity on a child click, which
        // holds here; the cast to the typed listener is unchecked.
        setOnItemClidListener(ActivityAdapterClickListener(this@CopyWritingActivity) as BaseDataBindingAdapter.OnChildClickListener<ChangeTextInner2State>)
    }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_copy_writing, BR.copyWritingRequest, mRequest)
        .addBindinParam(BR.copyWritingClick, ClickProxy())
        .addBindinParam(BR.copyWritingAdapter, netAdapter)
        .addBindinParam(BR.copyWritingAdapter2, localAdapter)

    @Suppress("UNCHECKED_CAST")
    override fun initView() {
        mRequest.videoData.observe { onCopyWritingResult(this, it) }
        mRequest.dubbingTaskId.observe(this, CopyWritingDataObserver(this, 0) as Observer<Any?>)
        mRequest.localVideoTaskId.observe(this, CopyWritingDataObserver(this, 1) as Observer<Any?>)
        mRequest.videoTaskId.observe(this, CopyWritingStateObserver(this, 0) as Observer<Any?>)
        mRequest.videoLocalTaskId.observe(this, CopyWritingStateObserver(this, 1) as Observer<Any?>)
        mRequest.videoAnalysisJson.observe(this, CopyWritingObserver(this, 0) as Observer<Any?>)
        mRequest.videoLocalAnalysisJson.observe(this, CopyWritingObserver(this, 1) as Observer<Any?>)
    }

    override fun onDestroy() {
        // Removes pending polls so no delayed poll runs against a destroyed activity.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun state(text: String) {
        findViewById<TextView>(R.id.state).text = text
    }

    private fun failed(msg: String) {
        state("提取失败：$msg")
    }

    inner class ClickProxy {
        fun back() = finish()

        fun toNet() {
            val link = findViewById<EditText>(R.id.link).text.toString().trim()
            // Trimming makes a paste of only whitespace count as empty, which only shows a toast.
            if (link.isEmpty()) return showToast("请粘贴视频链接")
            // Reset so polling uses the link-side status request even after an earlier local
            // extraction.
            local = false
            state("文案提取中...")
            mRequest.requestAnalysisVideo(link)
        }

        /**
         * Opens the system content picker limited to video types; the chosen uri arrives in
         * launcher.
         */
        fun toLocal() = launcher.launch("video/*")
    }

    companion object {
        @JvmStatic
        fun onCopyWritingResult(activity: CopyWritingActivity, result: RequestResult<InnerMaterial>) {
            if (!result.status.success) return activity.failed(result.status.content)
            // The analysed video's address starts a recognition task; a null address is sent as an
            // empty string.
            activity.mRequest.requestConfigDubbing("", result.data.video ?: "", "video")
        }

        /**
         * Shared by both creation callbacks: on success it stores the task id and polls at once,
         * on failure it shows the failure text and stops.
         */
        private fun taskCreated(activity: CopyWritingActivity, result: RequestResult<ConfigDubbingTaskId>) {
            if (!result.status.success) return activity.failed(result.status.content)
            activity.taskId = result.data.taskId
            pollTaskState(activity)
        }

        @JvmStatic
        fun onCopyWritingDataResult(activity: CopyWritingActivity, result: RequestResult<ConfigDubbingTaskId>) = taskCreated(activity, result)

        @JvmStatic
        fun onCopyWritingDataUpdated(activity: CopyWritingActivity, result: RequestResult<ConfigDubbingTaskId>) = taskCreated(activity, result)

        @JvmStatic
        fun pollTaskState(activity: CopyWritingActivity) {
            if (activity.local) activity.mRequest.getLocalVideoTaskIdState(activity.taskId) else activity.mRequest.getDubbingState(activity.taskId)
        }

        private fun taskState(activity: CopyWritingActivity, result: RequestResult<DubbingState>, analyse: (DubbingState) -> Unit) {
            if (!result.status.success) return activity.failed(result.status.content)
            // An empty textAddress means the task is not done yet, so another poll is posted 2000
            // ms later; this repeats until an address arrives or a request fails, then the state
            // goes to the analyse step.
            if (result.data.textAddress.isEmpty()) activity.mHandler.postDelayed({ pollTaskState(activity) }, 2000)
            else analyse(result.data)
        }

        @JvmStatic
        fun onCopyWritingStateResult(activity: CopyWritingActivity, result: RequestResult<DubbingState>) =
            taskState(activity, result) { activity.mRequest.requestVidoeAnalysisJson(it) }

        @JvmStatic
        fun onCopyWritingStateUpdated(activity: CopyWritingActivity, result: RequestResult<DubbingState>) =
            taskState(activity, result) { activity.mRequest.requestVidoeLocalAnalysisJson(it) }

        private fun showText(activity: CopyWritingActivity, result: RequestResult<Marker>, adapter: CopyWritingAdapter) {
            if (!result.status.success) return activity.failed(result.status.content)
            // The cast throws ClassCastException for any other Marker type; a null sentence list
            // is treated as empty.
            val sentences = (result.data as ChangeTextState).flash_result.sentences.orEmpty()
            // Only sentences on the first sentence's channel are kept; e.g. channels 0, 1, 0 keep
            // the first and third. No sentences gives an empty list.
            adapter.submitList(sentences.filter { it.channel_id == sentences.firstOrNull()?.channel_id })
            activity.state("文案提取完成")
        }

        @JvmStatic
        fun onCopyWritingLoaded(activity: CopyWritingActivity, result: RequestResult<Marker>) = showText(activity, result, activity.netAdapter)

        @JvmStatic
        fun onCopyWritingUpdated(activity: CopyWritingActivity, result: RequestResult<Marker>) = showText(activity, result, activity.localAdapter)

        @JvmStatic
        fun onChangeTextItemChildClick(activity: CopyWritingActivity, view: View, view2: View, item: ChangeTextInner2State, position: Int) {
            (activity.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager).copyContent(item.text)
            activity.showToast("已复制到剪贴板")
        }
    }
}
