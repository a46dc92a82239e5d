// Materials of a goods task: its videos and audios, all downloaded at once by members (others get the activation-code gate).
package com.melrino.koc.ui.activity

import android.os.Environment
import androidx.activity.viewModels
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.CDKBean
import com.melrino.koc.base.GoodsMaterialBean
import com.melrino.koc.base.HomeTaskState
import com.melrino.koc.base.UserInfoState
import com.melrino.koc.base.decodeObject
import com.melrino.koc.base.saveUserInfo
import com.melrino.koc.reform.showToast
import com.melrino.koc.request.RequestResult
import com.melrino.koc.utils.OnMyDialogListener
import com.melrino.koc.utils.showVipCDK
import download.DownloadHelper
import download.DownloadListener

class VideoMaterialActivity : BaseActivity() {
    private val mVM: VideoMaterialViewModel by viewModels()

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.video_material_activity, BR.videoMaterialVM, mVM)
        .addBindinParam(BR.videoMaterialClick, ClickProxy())

    override fun initView() {
        // Without the "homeTask" extra, initView returns before observing or requesting anything.
        mVM.goodsData.set(intent.getParcelableExtra<HomeTaskState>("homeTask") ?: return)
        mVM.goodsMaterialResult.observe(this) { handleRequestResult(this, it) }
        mVM.cdkResult.observe(this) { handleResult(this, it) }
        mVM.getGoodsMaterial()
    }

    private fun downloadAll() {
        // Pairs each URL with its target public directory: videos go to Movies and audios to
        // Music. For example, 2 videos and 1 audio give 3 pairs.
        val urls = mVM.videoList.notN.map { it to Environment.DIRECTORY_MOVIES } + mVM.audioList.notN.map { it to Environment.DIRECTORY_MUSIC }
        // With no materials nothing starts, so the counters and the overlay stay as they are.
        if (urls.isEmpty()) return
        // The counters are reset before any download starts, so finishOne compares against this
        // batch only.
        mVM.downloadTotal.set(urls.size)
        mVM.downloadedNum.set(0)
        mVM.loadingShow.set(true)
        // One listener is shared by all downloads. Progress is ignored, and both a finished path
        // and an error count one file as done, so the overlay closes and the toast shows even when
        // some downloads fail.
        val listener = object : DownloadListener {
            override fun onFileDownStatus(status: Int, obj: Any?, proGress: Int, currentDownProGress: Long, totalProGress: Long) {
            }

            override fun onDownLoadFilePath(downloadPath: String) = finishOne()

            override fun error(e: Exception?) = finishOne()
        }
        // All downloads are started at once instead of one after another.
        urls.forEach { (url, type) -> DownloadHelper.getInstance().download(url, this, type, listener) }
    }

    private fun finishOne() {
        mVM.downloadedNum.set(mVM.downloadedNum.notN + 1)
        // When the done count reaches the total, the overlay is hidden and the toast shown.
        if (mVM.downloadedNum.notN >= mVM.downloadTotal.notN) {
            mVM.loadingShow.set(false)
            showToast("素材已下载")
        }
    }

    inner class ClickProxy {
        fun back() = finish()

        fun download() {
            // Non-members get the CDK dialog, whose cancel does nothing. Activating does not start
            // the download; the user must tap download again.
            if (!isVip()) {
                showVipCDK(this@VideoMaterialActivity, object : OnMyDialogListener {
                    override fun onConfirmClick(value: Any) {
                        mVM.requestCDK(value as String)
                    }

                    override fun onCancelClick() {
                    }
                })
                return
            }
            // downloadAll runs through the checkPermission callback.
            checkPermission { downloadAll() }
        }
    }

    companion object {
        @JvmStatic
        fun handleRequestResult(activity: VideoMaterialActivity, result: RequestResult<GoodsMaterialBean>) {
            if (!result.status.success) return activity.showToast(result.status.content)
            // The lists and their counts are set together, so the counts shown match the lists
            // downloadAll reads.
            activity.mVM.videoList.set(result.data.videos)
            activity.mVM.audioList.set(result.data.audios)
            activity.mVM.videoNum.set(result.data.videos.size)
            activity.mVM.audioNum.set(result.data.audios.size)
        }

        @JvmStatic
        fun handleResult(activity: VideoMaterialActivity, result: RequestResult<CDKBean>) {
            // Activation needs both a successful request and data.result equal to "success"; the
            // stored user is then saved with vipGrade 1.
            if (result.status.success && result.data.result == "success") {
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
