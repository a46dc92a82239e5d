/*
 * Shows a task's video and publishes it through a share client once the user is a member and
 * storage permission is granted. On start the task from the intent goes to the view model, which
 * fetches the video; onVideoResultChanged copies each usable result into videoBean. A tap on toDY
 * checks that result, the download flag and membership, then requests a permission.
 * permissionSuccess runs downLoad, which reuses a file already in the Movies folder or downloads
 * it, and then publishToDY sends the share request and reports progress. The share outcome arrives
 * on the application-scoped dyShare LiveData and becomes a toast.
 */
package com.melrino.koc.ui.activity

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import androidx.activity.viewModels
import com.bytedance.sdk.open.aweme.base.MediaContent
import com.bytedance.sdk.open.aweme.base.ShareParam
import com.bytedance.sdk.open.aweme.base.TitleObject
import com.bytedance.sdk.open.aweme.base.VideoObject
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.app.AppViewModel
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.TaskChildBean
import com.melrino.koc.base.TaskVideoBean
import com.melrino.koc.databinding.TaskVideoPublishActivityBinding
import com.melrino.koc.reform.showToast
import com.melrino.koc.request.RequestResult
import download.DownloadHelper
import download.DownloadListener
import fileutils.FileNameUtils
import share.ShareClientFactory
import sharemodel.PublishRequest
import sharemodel.PublishResult
import java.io.File

class TaskVideoPublishActivity : BaseActivity() {

    /**
     * Lazily casts the base class's binding; onCreate touches it once so the cast happens there
     * rather than on first use.
     */
    private val mBinding by lazy { binding as TaskVideoPublishActivityBinding }

    /**
     * Application-scoped view model assigned in onCreate; because it is lateinit, reading it
     * before then throws.
     */
    private lateinit var appViewModel : AppViewModel

    private val mVM : TaskVideoPublishViewModel by viewModels<TaskVideoPublishViewModel>()

    /**
     * Set once toDY has asked for the video a second time and never cleared, so a later tap with
     * still no result gets the give-up message instead of another refetch.
     */
    private var isReGet = false

    /**
     * True from the start of a download until its path or error callback; toDY refuses taps while
     * it is set.
     */
    private var isDownloading = false


    override fun getDataBindingConfig(): DataBindingConfig {
        // 208 and 162 are the binding variable ids of the view model and the click proxy
        return DataBindingConfig(R.layout.task_video_publish_activity, BR.taskPublishVM, mVM)
                .addBindinParam(BR.publishClick,ClickProxy())
    }

    override fun initViewModel() {
        super.initViewModel()
        // The launching intent must carry a TaskChildBean under "taskChild"; the cast throws if it
        // is absent or of another type.
        val intent = intent.getSerializableExtra("taskChild") as TaskChildBean
        mVM.taskChildBean.set(intent)
        // The fetch reads the task id just set, so it has to follow the set call.
        mVM.getTaskVideo()
        // Every posted result is forwarded, but onVideoResultChanged copies only non-null data
        // into videoBean.
        mVM.videoResult.observe(this) { onVideoResultChanged(this, it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding
        appViewModel = getApplicatiionScopeViewModel(AppViewModel::class.java)
        appViewModel.dyShare.observe(this) { onPublishResult(this, it) }
    }

    override fun onDestroy() {
        mBinding.UV.release()
        super.onDestroy()
    }

    override fun onPause() {
        mBinding.UV.onVideoPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.UV.onVideoResume()
    }

    /**
     * Reached after the permission request from toDY succeeds, so downloading starts only after a
     * granted permission.
     */
    override fun permissionSuccess() {
        downLoad()
    }

    private fun downLoad() {
        // A null url falls back to an empty string.
        val url = mVM.videoBean.notN.url ?: ""
        // Takes everything after the last dot as the extension, e.g. ".../clip.mp4" gives "mp4";
        // with no dot lastIndexOf is -1 and the whole url is kept.
        val split = url.substring(url.lastIndexOf(".") + 1)
        val fileName : String = "${FileNameUtils.getFileName(url)}.$split"
        // The file is looked for in the Movies folder under external storage, named from the url
        // plus its extension.
        val videoFile =
                File(Environment.getExternalStorageDirectory().absolutePath + "/" + Environment.DIRECTORY_MOVIES, fileName)
        // A file already present skips the download and goes straight to publishing.
        if (videoFile.exists()) {
            hideLoading()
            val filePath: String = videoFile.absolutePath
            publishToDY(filePath)
            return
        }
        showLoading("正在下载...", true)
        // Set before the download starts so that taps during it are turned away by toDY.
        isDownloading = true
        DownloadHelper.getInstance().download(url, this, Environment.DIRECTORY_MOVIES, object : DownloadListener {
            override fun onFileDownStatus(
                    status: Int,
                    obj: Any?,
                    proGress: Int,
                    currentDownProGress: Long,
                    totalProGress: Long
            ) {
            }

            override fun onDownLoadFilePath(downloadPath: String) {
                isDownloading = false
                hideLoading()
                Log.e("onDownLoadFilePath->", "下载路径: $downloadPath")
                showToast("视频已下载")
                val filePath: String = videoFile.absolutePath
                publishToDY(filePath)
            }

            // Failure clears the flag and the loading view with no message, so the user can tap
            // again.
            override fun error(e: Exception?) {
                isDownloading = false
                hideLoading()
            }
        })
    }

    inner class ClickProxy {

        fun back() {
            finish()
        }

        /**
         * Checks run in order: a missing result triggers one refetch, a running download blocks,
         * and only members get the permission request whose success leads to downLoad.
         */
        fun toDY() {
            // Only one refetch is tried; while its answer is still missing, every later tap ends
            // here.
            if (isReGet && mVM.videoResult.value == null) {
                showToast("重新获取资源失败，请退出页面重新进入或联系您的企业微信客服")
                return
            }
            if (mVM.videoResult.value == null) {
                mVM.getTaskVideo()
                isReGet = true
                showToast("视频资源获取失败，正在重新获取")
                return
            }
            if (isDownloading) {
                showToast("视频资源正在下载...")
                return
            }
            if (isVip()) {
                // From Android 10 (Q) on, read access is requested; older versions ask for write
                // access.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    _requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                } else {
                    _requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            } else {
                showToast("您还不是会员")
            }
        }
    }

    /**
     * Builds the share request from the fetched title and the local path, sends it, then reports
     * the task. It expects videoResult to already hold a value with data.
     */
    fun publishToDY(path: String) {
        val shareClient = ShareClientFactory.create(this)
        val request = PublishRequest()
        val title = mVM.videoResult.value!!.data.title
        // The title object is attached only when the title has text; otherwise hasTitle keeps its
        // default.
        if (!title.isNullOrEmpty()) {
            request.hasTitle = true
            val param = ShareParam()
            val titleObject = TitleObject()
            titleObject.title = title;
            param.titleObject = titleObject
            request.shareParam = param
        }
        val videoObject = VideoObject()
        videoObject.mVideoPaths = arrayListOf<String>(path)
        val mediaContent = MediaContent()
        mediaContent.mMediaObject = videoObject
        request.mediaContent = mediaContent
        // useApp is set only when the app is installed.
        if (shareClient.isAppInstalled) {
            request.useApp = true
        }
        shareClient.share(request)
        // Progress is submitted right after share is called, without waiting for the outcome on
        // dyShare.
        mVM.submitPublishTask()
    }

    companion object {

        @JvmStatic
        fun onVideoResultChanged(activity: TaskVideoPublishActivity, result: RequestResult<TaskVideoBean>) {
            // A result whose data is null leaves videoBean unchanged.
            result.data?.apply { activity.mVM.videoBean.set(this) }
        }

        @JvmStatic
        fun onPublishResult(activity: TaskVideoPublishActivity, result: PublishResult) {
            // The toast joins a text for errorCode with, on failure, a text for subCode; e.g. -2
            // with 20013 yields both cancel texts in one message. Unlisted codes add empty text.
            var m = when(result.errorCode) {
                0 -> {
                    "发布成功"
                }
                -1 -> {
                    "未知错误，"
                }
                -2 -> {
                    "用户手动取消，"
                }
                -3 -> {
                    "发送失败，"
                }
                -4 -> {
                    "第三方未获取分享权限或获取权限失败，"
                }
                -5 -> {
                    "文件解析错误，"
                }
                else -> {
                    ""
                }
            }
            // Success shows only the main text; subCode is read only when errorCode is non-zero.
            if (result.errorCode != 0) {
                m += when (result.subCode) {
                    20002 -> "无效请求参数"
                    20003 -> "授权失败/无权限 或者应用包名与官网填写不对应"
                    20004 -> "用户手动取消登录"
                    20005 -> "用户未授权使用相册"
                    20006 -> "请求授权时网络出错"
                    20007 -> "视频不支持"
                    20008 -> "分享图文不支持"
                    20010 -> "解析媒体资源失败，包含图片,视频 或者正在发布另一次分享"
                    20011 -> "视频尺寸或比例不支持"
                    20012 -> "视频格式不支持（要求mp4）"
                    20013 -> "用户手动取消发布"
                    20015 -> "用户存为草稿"
                    22001 -> "不支持的分辨率 android 独有"
                    20017 -> "无效的链接"
                    20018 -> "无效的用户"
                    else -> ""
                }
            }
            activity.showToast(m)
        }
    }
}
