/*
 * Shows the outcome of a motion video generation task and lets the user download the finished
 * video. The task arrives as a serializable intent extra and is stored in the view model. While
 * its status is 0 or 1, the page asks for the task's details again every three seconds through
 * mHandler. Each answer on mVM.result goes to handleTaskQueryResult, which either schedules the
 * next query or stores the finished task and hides the loading dialog. Pending queries are removed
 * in onDestroy, so none fires after the page is gone.
 */
package com.melrino.koc.ui.activity

import android.os.Environment
import android.os.Handler
import androidx.activity.viewModels
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.PeascodOfficeTaskInfo
import com.melrino.koc.databinding.PeascodMotionVideoGenerateActivityBinding
import com.melrino.koc.reform.showToast
import com.melrino.koc.request.RequestResult
import download.DownloadHelper
import download.DownloadListener
import lifecycle.PageLifecycle

class PeascodMotionVideoGenerateActivity : BaseActivity() {

    private val mBinding by lazy { binding as PeascodMotionVideoGenerateActivityBinding }

    private val mVM: PeascodMotionVideoGenerateViewModel by viewModels()

    private val mHandler by lazy { Handler(mainLooper) }

    /**
     * Set when a download starts and cleared by either listener callback, so a second tap cannot
     * start a parallel download.
     */
    private var isDownloading = false

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.peascod_motion_video_generate_activity, BR.peascodGenerateVM, mVM)
            .addBindinParam(BR.bindClick, ClickProxy())
    }

    override fun initView() {
        super.initView()
        mVM.taskResult.set(intent.getSerializableExtra("peascodTaskBean") as PeascodOfficeTaskInfo)
        mBinding.apply { }

        mVM.result.observe(this) { handleTaskQueryResult(this, it) }

        // Only a task that is still generating (status 0 or 1) starts polling. A task that already
        // has status 2, for example, is shown at once with no loading dialog.
        mVM.taskResult.notN.status.let {
            if (it in 0..1) {
                showLoading("生成中...", true)
                mVM.getTaskDetails()
            }
        }
    }

    inner class ClickProxy {

        fun back() {
            finish()
        }

        fun toDownload() {
            // The URL is read from the task stored in the view model, and that task is replaced
            // once polling sees status 2.
            if (mVM.taskResult.notN.video.isNullOrEmpty()) {
                this@PeascodMotionVideoGenerateActivity.showToast("视频地址无效")
                return
            }
            if (isDownloading) {
                this@PeascodMotionVideoGenerateActivity.showToast("视频正在下载")
                return
            }
            showLoading("下载中...", true)
            isDownloading = true
            DownloadHelper.getInstance().download(
                mVM.taskResult.notN.video,
                this@PeascodMotionVideoGenerateActivity,
                Environment.DIRECTORY_MOVIES,
                object : DownloadListener {
                    override fun onDownLoadFilePath(downloadPath: String) {
                        hideLoading()
                        this@PeascodMotionVideoGenerateActivity.showToast("视频已下载")
                        isDownloading = false
                    }

                    override fun onFileDownStatus(
                        status: Int,
                        obj: Any?,
                        proGress: Int,
                        currentDownProGress: Long,
                        totalProGress: Long
                    ) {
                    }

                    // A failed download resets the flag and the dialog, and tells the user.
                    override fun error(e: Exception?) {
                        hideLoading()
                        isDownloading = false
                        this@PeascodMotionVideoGenerateActivity.showToast("视频下载失败")
                    }

                })
        }

    }

    companion object {
        @JvmStatic
        fun handleResult(activity: PeascodMotionVideoGenerateActivity, result: RequestResult<PeascodOfficeTaskInfo>) = handleTaskQueryResult(activity, result)

        @JvmStatic
        fun runGenerate(activity: PeascodMotionVideoGenerateActivity) = refreshTaskDetails(activity)

        private fun handleTaskQueryResult(
            activity: PeascodMotionVideoGenerateActivity,
            result: RequestResult<PeascodOfficeTaskInfo>
        ) {
            if (!result.status.success) {
                activity.hideLoading()
                activity.showToast("任务查询失败，请前往数字人制作任务列表查看")
                return
            }
            // Statuses -1 and 2 fall through and hide the loading dialog. Statuses 0 and 1 keep it
            // open while the next query waits. Any other value returns with the dialog still
            // shown.
            when (result.data.status) {
                -1 -> {
                }
                // 生成中，3 秒后再次查询
                0, 1 -> {
                    // Posting on mHandler lets onDestroy cancel this retry through
                    // removeCallbacksAndMessages.
                    activity.mHandler.postDelayed({
                        refreshTaskDetails(activity)
                    }, 3000)
                    return
                }
                // 更新任务信息
                2 -> {
                    activity.mVM.taskResult.set(result.data)
                }
                else -> return
            }
            activity.hideLoading()

        }

        private fun refreshTaskDetails(activity: PeascodMotionVideoGenerateActivity) {
            activity.mVM.getTaskDetails()
        }
    }


    override fun onPause() {
        PageLifecycle.onPagePause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        PageLifecycle.onPageResume()
    }

    override fun onDestroy() {
        PageLifecycle.onPageDestroy()
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
