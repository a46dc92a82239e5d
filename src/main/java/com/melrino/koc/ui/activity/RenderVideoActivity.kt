// The rendered (or looked-at) video: plays it and, unless only looking, shares it; sharing needs VIP, others activate a CDK code.
package com.melrino.koc.ui.activity

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.CDKBean
import com.melrino.koc.base.UserInfoState
import com.melrino.koc.base.decodeObject
import com.melrino.koc.base.saveUserInfo
import com.melrino.koc.reform.showToast
import com.melrino.koc.request.RequestResult
import com.melrino.koc.utils.OnMyDialogListener
import com.melrino.koc.utils.showVipCDK
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import sharemodel.PublishResult
import java.io.File

class RenderVideoActivity : BaseActivity() {
    private val mState: RenderVideoState by viewModels()
    private val mVM: RenderVideoViewModel by viewModels()
    private var dialog: AlertDialog? = null
    /**
     * An empty path is used when the extra is missing; the same path feeds both playback and
     * sharing.
     */
    private val path by lazy { intent.getStringExtra("renderVideoPath") ?: "" }
    /**
     * Looked up lazily, so it must first be touched after the layout is set, which initView does.
     */
    private val player by lazy { findViewById<StandardGSYVideoPlayer>(R.id.videoPlayer) }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_render_video, BR.renderVideoState, mState)
        .addBindinParam(BR.renderVideoClick, ClickProxy())

    override fun initView() {
        // With onlyLook true, the title reads as a preview and the share button is hidden;
        // otherwise the finished title and the share button are shown.
        val onlyLook = intent.getBooleanExtra("onlyLook", false)
        mState.title.set(if (onlyLook) "视频预览" else "视频已完成")
        findViewById<View>(R.id.toShare).visibility = if (onlyLook) View.GONE else View.VISIBLE
        // GSYVideoPlayer setUp with cache-while-playing on and an empty title; playback starts
        // right after.
        player.setUp(path, true, "")
        player.startPlayLogic()
        mVM.cdkResult.observe { handleResult(this, it) }
    }

    override fun onPause() {
        // The player is paused before super.onPause and released before super.onDestroy, so
        // playback stops whenever the screen leaves the foreground.
        player.onVideoPause()
        super.onPause()
    }

    override fun onDestroy() {
        player.release()
        super.onDestroy()
    }

    inner class ClickProxy {
        fun back() = finish()

        fun toShare() {
            // A VIP shares at once. Others get the CDK dialog, kept in dialog so handleResult can
            // close it. Confirm passes the entered value, which must be a String for the cast, and
            // cancel opens ConsultActivity.
            if (isVip()) return shareVideo(this@RenderVideoActivity)
            dialog = showVipCDK(this@RenderVideoActivity, object : OnMyDialogListener {
                override fun onConfirmClick(value: Any) = mVM.requestCDK(value as String)

                override fun onCancelClick() = startActivity(Intent(this@RenderVideoActivity, ConsultActivity::class.java))
            })
        }
    }

    companion object {
        @JvmStatic
        fun onViewClick(activity: RenderVideoActivity, view: View) = activity.finish()

        @JvmStatic
        fun shareVideo(activity: RenderVideoActivity) {
            val file = File(activity.path)
            // A missing file only shows a toast; the chooser is never opened.
            if (!file.exists()) return activity.showToast("视频文件不存在")
            // The authority is "<package>.fileprovider". FileProvider throws
            // IllegalArgumentException if no provider with that authority covers the file's
            // directory.
            val uri = FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", file)
            // The read-grant flag lets the chosen app open the content URI.
            val send = Intent(Intent.ACTION_SEND).setType("video/*").putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivity(Intent.createChooser(send, "分享视频"))
        }

        @JvmStatic
        fun onRenderStateChanged(activity: RenderVideoActivity, result: PublishResult) =
            activity.showToast(if (result.errorCode == 0) "发布成功" else "发布失败")

        @JvmStatic
        fun handleResult(activity: RenderVideoActivity, result: RequestResult<CDKBean>) {
            // Activation needs both a successful request and data.result equal to "success". The
            // stored user then gets vipGrade 1 and is saved back, so the next share attempt can
            // pass the VIP check.
            if (result.status.success && result.data.result == "success") {
                activity.dialog?.dismiss()
                val user = activity.mmkv.decodeObject(UserInfoState::class.java, null)
                user?.vipGrade = 1
                activity.mmkv.saveUserInfo(user)
                activity.showToast("激活码激活成功")
            } else {
                activity.showToast(result.status.content)
            }
        }
    }
}
