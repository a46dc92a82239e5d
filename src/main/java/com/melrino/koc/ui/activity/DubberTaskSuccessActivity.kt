/*
 * Shows a finished dubbing task and lets the user play its mp3, copy its link, and export it as
 * mp4 or wav. Both startup and each successful export request query the task by taskId.
 * onTaskResult stores the three task outputs and, while an export is pending, asks the request
 * model whether the chosen format is done. exportType is the shared guard: when it is non-empty an
 * export is running, and every failure or completion clears it and hides the loading dialog.
 */
package com.melrino.koc.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.widget.TextView
import androidx.activity.viewModels
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.ConfigDubbingTaskId
import com.melrino.koc.base.QueryPhshVoiceDataState
import com.melrino.koc.helperservice.MediaMusicPlayerManager
import com.melrino.koc.reform.showToast
import com.melrino.koc.request.RequestResult

/**
 * 复制指定内容
 * @param content 需要复制的内容
 * @param typeLabel label类型内容
 */
fun ClipboardManager.copyContent(content: String, typeLabel: String = "OcrText") {
    // A failure to set the clip is only printed, so callers get no signal that copying failed.
    try {
        setPrimaryClip(ClipData.newPlainText(typeLabel, content))
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}

class DubberTaskSuccessActivity : BaseActivity() {
    private val mStates: DubberTaskSuccessStates by viewModels()
    private val mRequest: DubberTaskSuccessRequest by viewModels()
    private val player = MediaMusicPlayerManager()
    /**
     * A missing extra becomes an empty id, which is still passed to queryVoiceFunction.
     */
    private val taskId by lazy { intent.getStringExtra("taskId") ?: "" }
    private val clipboard by lazy { getSystemService(CLIPBOARD_SERVICE) as ClipboardManager }
    private var exportType = ""

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_dubber_task_success, BR.bean, mStates)
        .addBindinParam(BR.bindClick, ClickProxy())

    override fun initView() {
        lifecycle.addObserver(player)
        player.setPlayerEndListener(object : MediaMusicPlayerManager.PlayerCallBack {
            override fun playerEnd() = mStates.musicPlayerState.set(false)
        })
        mRequest.dubberQueryTaskId.observe { onTaskResult(this, it) }
        mRequest.dubberPushTaskId.observe { handleResult(this, it) }
        mRequest.queryVoiceFunction(taskId)
    }

    inner class ClickProxy {
        fun back() = finish()

        fun play() {
            // The new state is the opposite of the current one; playback then starts from the mp3
            // url (empty if null) or stops.
            val playing = !mStates.musicPlayerState.notN
            mStates.musicPlayerState.set(playing)
            if (playing) player.setMusicPlay(mStates.mp3Task.notN.url ?: "") else player.musicStop()
        }

        fun copyLink() {
            clipboard.copyContent(mStates.mp3Task.notN.url ?: "")
            showToast("链接已复制")
        }

        fun toMp4() = export("mp4")

        fun toWav() = export("wav")

        private fun export(type: String) {
            // A second tap while exportType is set only shows a toast, so only one export runs at
            // a time.
            if (exportType.isNotEmpty()) return showToast("正在导出中...")
            exportType = type
            showLoading("导出中...", true)
            mRequest.pushVoiceTask(taskId, type)
        }
    }

    companion object {
        @JvmStatic
        fun onTaskResult(activity: DubberTaskSuccessActivity, result: RequestResult<QueryPhshVoiceDataState>) {
            if (!result.status.success) {
                activity.exportType = ""
                activity.hideLoading()
                return activity.showToast(result.status.content)
            }
            val state = result.data
            activity.mStates.mp3Task.set(state.mp3Task)
            activity.mStates.mp4Task.set(state.mp4Task)
            activity.mStates.wavTask.set(state.wavTask)
            // Plain queries, like the one at startup, stop here; only a pending export goes on to
            // the status check.
            if (activity.exportType.isEmpty()) return
            activity.mRequest.checkStatusIsSuccess(state, activity.exportType) {
                // A status of 2 is treated as the chosen format being finished; any other reported
                // value ends the export as failed.
                if (it == 2) onExportDone(activity) else {
                    activity.exportType = ""
                    activity.hideLoading()
                    activity.showToast("导出失败，请重试")
                }
            }
        }

        @JvmStatic
        fun handleResult(activity: DubberTaskSuccessActivity, result: RequestResult<ConfigDubbingTaskId>) {
            // On success the task is queried again, so onTaskResult can check whether the export
            // has finished.
            if (result.status.success) return activity.mRequest.queryVoiceFunction(activity.taskId)
            activity.exportType = ""
            activity.hideLoading()
            activity.showToast(result.status.content)
        }

        @JvmStatic
        fun onExportDone(activity: DubberTaskSuccessActivity) {
            // Any exportType other than "mp4" picks the wav task.
            val task = if (activity.exportType == "mp4") activity.mStates.mp4Task.notN else activity.mStates.wavTask.notN
            activity.exportType = ""
            activity.hideLoading()
            activity.clipboard.copyContent(task.url ?: "")
            activity.findViewById<TextView>(R.id.exportState).text = "导出完成，链接已复制：${task.url}"
        }
    }
}
