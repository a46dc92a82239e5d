// Make a video with the previewed digital human: its template is looked up, the user's audio is uploaded and the generation task created.
package com.melrino.koc.ui.activity

import android.content.Intent
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.PeascodOfficeTaskInfo
import com.melrino.koc.base.PeascodVideoBean
import com.melrino.koc.base.PeascodVideoExampleBean
import com.melrino.koc.base.getUserId
import com.melrino.koc.reform.showToast
import com.melrino.koc.request.RequestResult
import helper.UriPathHelper

class PeascodVideoMakeActivity : BaseActivity() {
    private val mVM: PeascodMotionVideoMakeViewModel by viewModels()
    /**
     * Read lazily from the "peascodVideoInfo" extra on first use; the non-null cast throws if the
     * extra is absent or of another type.
     */
    private val bean by lazy { intent.getSerializableExtra("peascodVideoInfo") as PeascodVideoBean }

    /**
     * Registered while the activity is being constructed, as the result API requires; the callback
     * receives null when the user leaves the picker without choosing, and then nothing changes.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.GetContent()) {
        if (it == null) return@registerForActivityResult
        val path = UriPathHelper.getPath(this, it)
        findViewById<TextView>(R.id.audioPath).text = path
        showLoading("音频上传中...")
        // The object key joins the user id, the current millis and the text after the last dot of
        // the path. For example, "/sdcard/a.mp3" at millis 123456 gives
        // "wait4rec/<id>/123456.mp3". A path with no dot puts the whole path in the extension
        // slot.
        mVM.upLoadOss("selectAudio", "wait4rec/${mmkv.getUserId()}/${System.currentTimeMillis()}.${path.substringAfterLast('.')}", path) { message ->
            hideLoading()
            // The callback's message is exactly "success" when the upload works; any other text is
            // shown to the user as the failure reason.
            if (message != "success") showToast(message)
        }
    }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.peascod_video_make_activity, BR.motionVideoMakeVM, mVM)
        .addBindinParam(BR.bindClick, ClickProxy())

    override fun initView() {
        findViewById<TextView>(R.id.title).text = bean.title
        // Both observers are attached before the list request below, so its result is handled.
        mVM.result.observe { handleRequestResult(this, it) }
        mVM.taskResult.observe { handleResult(this, it) }
        mVM.getPeascodVideoExampleList()
    }

    inner class ClickProxy {
        fun back() = finish()

        fun selectSoundFile() = launcher.launch("audio/*")

        fun generateVideo() {
            // No task is submitted until audioUrl holds a non-empty value, so picking a file only
            // counts once that field is set.
            if (mVM.audioUrl.notN.isNullOrEmpty()) return showToast("未监测到音频")
            showLoading("任务创建中...")
            mVM.submitPeascodVideoTask()
        }
    }

    companion object {
        @JvmStatic
        fun handleRequestResult(activity: PeascodVideoMakeActivity, result: RequestResult<ArrayList<PeascodVideoExampleBean>>) {
            val bean = activity.bean
            // Uses the example whose video equals the passed bean's video. If the request failed
            // or nothing matches, an example is built from the bean's own title, cover, video and
            // id, so selectExample is always set.
            val example = if (result.status.success) result.data.firstOrNull { it.video == bean.video } else null
            activity.mVM.selectExample.set(example ?: PeascodVideoExampleBean(bean.title, bean.cover, bean.video, bean.id))
        }

        @JvmStatic
        fun handleResult(activity: PeascodVideoMakeActivity, result: RequestResult<PeascodOfficeTaskInfo>) {
            activity.hideLoading()
            // A request that succeeds but returns task status -1 is treated as a failed submission
            // too.
            if (!result.status.success || result.data.status == -1) return activity.showToast("提交失败请重试")
            val intent = Intent(activity, PeascodMotionVideoGenerateActivity::class.java)
            // The generate screen gets a copy with scene and result set to empty strings, and this
            // screen is finished so back does not return to it.
            activity.intentValues(intent, arrayOf("peascodTaskBean" to result.data.copy(scene = "", result = "")))
            activity.startActivity(intent)
            activity.finish()
        }
    }
}
