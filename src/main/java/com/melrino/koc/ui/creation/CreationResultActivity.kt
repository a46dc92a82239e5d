/*
 * Shows the result of an AI painting request and keeps the user waiting on a loading overlay until
 * the result arrives. initView reads the task number, task type, free id and optional request bean
 * from the intent, then starts a timed line-by-line text animation and asks the ViewModel for the
 * free painting or the task details. ViewModel results reach static companion handlers that get
 * the activity as self; these fill the layout, stop the text animation, fade the overlay out, or
 * schedule another poll. ClickProxy is bound into the layout and handles download, full-size
 * viewing and regeneration, each behind a VIP check that can open a code-activation dialog. One
 * main-thread Handler carries every delayed step and is cleared in onDestroy.
 */
package com.melrino.koc.ui.creation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Environment
import android.os.Handler
import android.text.method.ScrollingMovementMethod
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.LoadingCodeAdapter
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.CDKBean
import com.melrino.koc.base.FreePaintingBean
import com.melrino.koc.base.TaskDetailsBean
import com.melrino.koc.base.TaskRequestBean
import com.melrino.koc.base.TaskStateBean
import com.melrino.koc.base.UserInfoState
import com.melrino.koc.base.decodeObject
import com.melrino.koc.base.saveUserInfo
import com.melrino.koc.databinding.CreationResultActivityBinding
import com.melrino.koc.reform.showToast
import com.melrino.koc.request.RequestResult
import com.melrino.koc.ui.activity.ConsultActivity
import com.melrino.koc.ui.activity.MainAccountRequest
import com.melrino.koc.utils.OnMyDialogListener
import com.melrino.koc.utils.showVipCDK
import java.io.File
import downloader.FileDownloader
import download.DownloadListener
import util.UrlFileUtils

class CreationResultActivity  : BaseActivity() {
    //taskType=0创作页任务要求taskType=1免费任务要求taskType=2分享图片taskType=3文本创作
    private var mFinishType: Int = 0
    /**
     * Read from the intent: 1 takes the free-painting path in queryTask and rebuildPainting, and 2
     * starts with the overlay hidden and no text animation.
     */
    private var mTaskType: Int = 0
    private var mGoodsId = ""
    private var mGoodsAmount: Double = 0.0
    /**
     * Set just before downLoad starts and cleared on every way out of downLoad, so a second tap
     * while saving only shows a toast.
     */
    var isDownloading: Boolean = false
    /**
     * Activity-scoped, so after a code is activated it can be told to refresh the user info.
     */
    val mainAccountRequest by lazy { getActivityScopeViewModel(MainAccountRequest::class.java) }
    /**
     * Starts as the intent value and is replaced by onTaskState with the number of a newly
     * submitted task, so later polls follow the new task.
     */
    private var mTaskNo: String = ""
    private var mFreeId: Int = 0
    /**
     * Empty until a result handler stores the painting's image address; downloadPicture refuses to
     * run while it is empty.
     */
    var imgUrl: String = ""
    /**
     * Built in initView and set to null in onDestroy, so every later mHandler?.postDelayed call
     * does nothing.
     */
    private var mHandler: Handler? = null
    private var dialog: AlertDialog? = null
    /**
     * Index of the next generated line, 0 to 8; stopCodeAnim resets it to 0.
     */
    private var mCodeIndex: Int = 0
    /**
     * Holds the three starting lines; handlers submit it again after the overlay hides, so the
     * next run starts from these lines.
     */
    var mCodeList: ArrayList<String> = arrayListOf()
    private val mCodeAdapter by lazy { LoadingCodeAdapter(this@CreationResultActivity) }
    private var mTaskRequestBean: TaskRequestBean? = null
    private val mViewModel by viewModels<CreationResultViewModel>()
    private val mBinding by lazy { binding as CreationResultActivityBinding }

    override fun initView() {
        // Must exist before startCodeAnim below, which posts through it.
        mHandler = Handler(mainLooper)
        // Requires the intent to carry extras; a missing taskNO becomes an empty string.
        mTaskNo = intent.extras!!.getString("taskNO") ?: ""
        mTaskType = intent.extras!!.getInt("taskType", 0)
        mFreeId = intent.extras!!.getInt("freeId", 0)
        // Optional; it is only needed when rebuildPainting resubmits a task of type 0, 2 or 3.
        if (intent.getSerializableExtra("taskRequest") != null)
            mTaskRequestBean = intent.getSerializableExtra("taskRequest") as TaskRequestBean
        mCodeList.add("Ai painting is initializing...")
        mCodeList.add("Ai painting is being prepared...")
        mCodeList.add("Basic information is being created...")
        mBinding.run {
            loadingAnimView.startAnim()
            // Manual scrolling is turned off, so the list moves only through scrollToPosition in
            // progressRun.
            codeRecyclerView.layoutManager = object : LinearLayoutManager(this@CreationResultActivity) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            mCodeAdapter.submitList(mCodeList)
            codeRecyclerView.adapter = mCodeAdapter
        }
        //逻辑，如果是分享图片，就不用开始动画
        if (mTaskType != 2) startCodeAnim()
        mBinding.loadingLayout.visibility = if (mTaskType == 2) View.GONE else View.VISIBLE
        // The empty listener takes taps, so views under the overlay cannot be clicked while it is
        // shown.
        mBinding.loadingLayout.setOnClickListener {}
        mBinding.descriptionText.movementMethod = ScrollingMovementMethod.getInstance()
        // Observers are registered before queryTask, so the first result has a receiver.
        mViewModel.cdkResult.observe(this) { onCdkResult(this, it) }
        mViewModel.freeResult.observe(this) { onFreePainting(this, it) }
        mViewModel.taskDetailsResult.observe(this) { onTaskDetails(this, it) }
        mViewModel.taskResult.observe(this) { onTaskState(this, it) }
        queryTask()
    }

    private fun queryTask() {
        // Type 1 asks for the free painting by id; every other type polls task details by task
        // number.
        if (mTaskType == 1) {
            mViewModel.getFreePainting(mFreeId)
        } else {
            mViewModel.getTaskDetails(mTaskNo)
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.creation_result_activity, BR.creationResultVM, mViewModel)
            .addBindinParam(BR.bindClick, ClickProxy())
    }

    /**
     * The first generated line appears after 100 ms; progressRun then schedules the rest.
     */
    fun startCodeAnim() {
        mHandler?.postDelayed(progressRun, 100L)
    }

    private fun stopCodeAnim() {
        mCodeIndex = 0
        mHandler?.removeCallbacks(progressRun)
    }

    /**
     * Each run builds a new list from the adapter's current list plus one line and submits it. The
     * index is increased after adding and the run reposts while it is at most 8, so nine lines are
     * added: at 100 ms, 700 ms and so on up to 100 + 8 × 600 = 4900 ms. The list then holds 3 + 9
     * = 12 lines.
     */
    var progressRun: Runnable = object : Runnable {
        override fun run() {
            val list = mCodeAdapter.currentList.toMutableList()
            list.add(getCodeString(mCodeIndex))
            mCodeAdapter.submitList(list)
            // Jumps to the newest line, since the user cannot scroll this list.
            mBinding.codeRecyclerView.scrollToPosition(mCodeAdapter.itemCount - 1)
            mCodeIndex++
            if (mCodeIndex <= 8) mHandler?.postDelayed(
                this,
                600L
            )
        }
    }

    /**
     * Maps an index from 0 to 8 to a fixed line of text; any other index gives an empty string.
     */
    fun getCodeString(codeIndex: Int): String {
        var code = ""
        when (codeIndex) {
            0 -> code = "Paint color value is being calculated:"
            1 -> code = "  0xff141416  ~  0xff6d6dff"
            2 -> code = "Paint color numerical value sampling succeeded "
            3 -> code = "Smart AI starts painting"
            4 -> code = "chargerType=1 batteryLevel=100 totalBatteryCapacity=4237000"
            5 -> code = "mBatteryLevel = 100, status = 5level = 100, plug = 1, scale = 100"
            6 -> code = "add(key=0|com.ss.android.color||null|10237"
            7 -> code = "Ai intelligence is running a fever -_-..."
            8 -> code = "android: drawing..."
        }
        return code
    }

    /**
     * Back is handled on key down. If the large image is fully shown (alpha 1) it is closed;
     * otherwise, including during its fade-in, the page closes.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // 大图打开时先关闭大图
            if (mBinding.bigImageLayout.alpha == 1f) {
                // A new ClickProxy works here because the class holds no state of its own and acts
                // on the outer activity.
                ClickProxy().lookImageCancel()
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    inner class ClickProxy {
        /**
         * Checks run in a fixed order: VIP first, then a download already running, then the image
         * address, and only then permission.
         */
        fun downloadPicture() {
            if (!isVip()) {
                showPayDialog()
                return
            }
            if (isDownloading) {
                this@CreationResultActivity.showToast("正在下载，请稍等...")
                return
            }
            // The literal text "null" is treated the same as an empty address.
            if (imgUrl.isEmpty() || imgUrl.toString() == "null") {
                this@CreationResultActivity.showToast("原图信息有误，请重新生成")
                return
            }
            // isDownloading is only set inside the permission callback.
            checkPermission {
                isDownloading = true
                downLoad(imgUrl)
            }
        }

        fun finishPage() {
            finish()
        }

        fun lookImage() {
            if (!isVip()) {
                this@CreationResultActivity.showToast("开通会员即可查看高清大图")
                showPayDialog()
                return
            }
            // Alpha 1 means the large image is already fully open.
            if (mBinding.bigImageLayout.alpha == 1f) return
            mBinding.contentLayout.visibility = View.GONE
            mBinding.bigImageLayout.run {
                animate().alpha(1f).setDuration(500L)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator?) {
                            // Needed because lookImageCancel leaves the layout GONE after fading
                            // it out.
                            mBinding.bigImageLayout.visibility = View.VISIBLE
                        }

                        override fun onAnimationEnd(animation: Animator?) {
                            mBinding.bigImageLayout.alpha = 1f
                        }
                    }).start()
            }
        }

        /**
         * Content comes back at once while the large image fades over 500 ms, and the layout is
         * hidden at the end.
         */
        fun lookImageCancel() {
            if (mBinding.bigImageLayout.alpha == 0f) return
            mBinding.contentLayout.visibility = View.VISIBLE
            mBinding.bigImageLayout.animate().alpha(0f).setDuration(500L)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        mBinding.bigImageLayout.alpha = 0f
                        mBinding.bigImageLayout.visibility = View.GONE
                    }
                }).start()

        }

        fun rebuildPainting() {
            // Without the original request only a free task (type 1) can be retried, so the page
            // closes instead.
            if (mTaskRequestBean == null && mTaskType != 1) {
                finishPage()
                return
            }
            if (!isVip()) {
                showPayDialog()
                return
            }
            // Marks this as a regeneration, so a failed result keeps the page open.
            mFinishType = 1
            mBinding.run {
                loadingLayout.visibility = View.VISIBLE
                loadingAnimView.startAnim()
                // The overlay's alpha was left at 0 by the earlier fade-out, so it is faded back
                // in, and the text animation starts only when that ends.
                loadingLayout.animate().alpha(1f).setDuration(500L)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator?) {
                            startCodeAnim()
                        }
                    })
            }
            //重新调用接口
            if (mTaskType == 0 || mTaskType == 2 || mTaskType == 3)
                // The check above ensures the request bean is not null for these types. The reply
                // arrives through taskResult in onTaskState.
                mViewModel.submitTask(mTaskRequestBean!!)
            else if (mTaskType == 1) {
                mViewModel.getFreePainting(mFreeId)
            }
        }
    }

    /**
     * Confirm sends the entered code to requestCDK, whose reply goes to onCdkResult; cancel opens
     * ConsultActivity.
     */
    private fun showPayDialog() {
        dialog = showVipCDK(this, object : OnMyDialogListener {
            override fun onConfirmClick(value: Any) {
                mViewModel.requestCDK(value as String)
            }

            override fun onCancelClick() {
                val intent = Intent(this@CreationResultActivity, ConsultActivity::class.java)
                intentValues(intent, emptyArray())
                startActivity(intent)
            }

        })
    }

    override fun onDestroy() {
        dialog?.dismiss()
        dialog = null
        // Removing all callbacks drops pending polls and text lines, so no delayed ViewModel calls
        // run after the page is gone.
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
        super.onDestroy()
    }

    /**
     * Resolves the target file first. A null file (empty address) or an existing file ends without
     * downloading; otherwise FileDownloader saves the image to the Pictures directory.
     */
    fun downLoad(url: String) {
        showLoading("正在下载...", true)
        val file = getVideoUrlFormatFile(url)
        if (file == null) {
            hideLoading()
            isDownloading = false
            return
        }
        // An existing file with the same name counts as already saved.
        if (file.exists()) {
            hideLoading()
            isDownloading = false
            this.showToast("图片已保存到相册")
            return
        }
        FileDownloader.getInstance().download(url, this, Environment.DIRECTORY_PICTURES,
            object : DownloadListener {
                override fun onFileDownStatus(
                    status: Int,
                    obj: Any?,
                    proGress: Int,
                    currentDownProGress: Long,
                    totalProGress: Long
                ) {
                }

                // Only resets the state; no message is shown.
                override fun error(e: Exception?) {
                    hideLoading()
                    isDownloading = false
                }

                override fun onDownLoadFilePath(downloadPath: String) {
                    hideLoading()
                    isDownloading = false
                    this@CreationResultActivity.showToast("原图已保存到相册")
                }
            })
    }

    /**
     * 根据文件地址路径获取文件名，用于下载文件生成的uri的读取
     */
    fun getVideoUrlFormatFile(url: String): File? {
        if (url.isNullOrEmpty()) {
            this.showToast("暂无视频地址")
            return null
        }
        // For an address ending in "/photo.png", lastIndexOf finds the last dot and this gives
        // "png". If there is no dot, lastIndexOf returns -1 and substring(0) returns the whole
        // address.
        val fileType = url.substring(url.lastIndexOf(".") + 1)
        val fileName = UrlFileUtils.getFileBaseName(url) + "." + fileType
        // Used only by downLoad's check for an existing file; the download itself passes
        // DIRECTORY_PICTURES to FileDownloader.
        return File(
            Environment.getExternalStorageDirectory()
                .absolutePath + "/" + Environment.DIRECTORY_PICTURES,
            fileName
        )
    }

    companion object {
        @JvmStatic
        fun onCreationResult(self: CreationResultActivity, result: RequestResult<FreePaintingBean>) = onFreePainting(self, result)

        /**
         * Ignores results without data, so the overlay stays up. The same image goes to the card
         * and to the large view. The text animation stops at once, but the overlay fades out 2000
         * ms later, over 500 ms. At the end it is hidden and the list goes back to the three
         * starting lines.
         */
        private fun onFreePainting(self: CreationResultActivity, result: RequestResult<FreePaintingBean>) {
            result.data?.let {
                self.mBinding.run {
                    Glide.with(self).load(it.image).into(paintingImageView)
                    promptText.text = it.description
                    descriptionText.text = it.description
                }
                self.imgUrl = it.image
                Glide.with(self).load(it.image).into(self.mBinding.bigImageView)
                self.stopCodeAnim()
                self.mHandler?.postDelayed({
                    self.mBinding.run {
                        loadingLayout.animate().alpha(0f).setDuration(500L)
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator?) {
                                    loadingLayout.visibility = View.GONE
                                    self.mBinding.loadingAnimView.stopAnim()
                                    self.mCodeAdapter.submitList(self.mCodeList)
                                }
                            })
                    }
                }, 2000L)
            }
        }

        @JvmStatic
        fun onCdkResult(
            self: CreationResultActivity,
            result: RequestResult<CDKBean>
        ) {
            // A successful status is taken to mean data is present; the server's result text must
            // also be "success".
            if (result.status.success && result.data!!.result == "success") {
                self.dialog?.dismiss()
                self.showToast("激活码激活成功，欢迎使用精选达人")
                // 更新缓存
                val stateBean =
                    self.mmkv.decodeObject(UserInfoState::class.java, null)
                stateBean?.vipGrade = 1
                self.mmkv.saveUserInfo(stateBean)
                self.mainAccountRequest.notifyUserInfo.postValue(true)
                self.mainAccountRequest.requestMyInfo()
            } else self.showToast(result.status.content)
        }

        @JvmStatic
        fun onTaskState(self: CreationResultActivity, result: RequestResult<TaskStateBean>?) {
            result?.data?.let {
                self.mTaskNo = it.taskNo
                if (it.status != -1)
                    self.mHandler?.postDelayed({
                        self.mViewModel.getTaskDetails(self.mTaskNo)
                    }, if (it.status == 2) 1000L else 3000L)
            }
        }

        @JvmStatic
        fun onTaskDetails(
            self: CreationResultActivity,
            result: RequestResult<TaskDetailsBean>?,
        ) {
            result?.data?.let {
                // Status 2 shows the finished task and fills imgUrl and the large view.
                if (it.status == 2) {
                    self.mBinding.setTaskDetails(it)
                    self.imgUrl = it.image
                    Glide.with(self).load(it.image).into(self.mBinding.bigImageView)
                    //代表没动画，直接滚
                    if (self.mBinding.loadingLayout.visibility != View.VISIBLE) {
                        // The overlay is not visible, for example for type 2, so there is nothing
                        // to fade.
                        return
                    }
                    self.stopCodeAnim()
                    self.mBinding.run {
                        loadingLayout.animate().alpha(0f).setDuration(500L)
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator?) {
                                    loadingLayout.visibility = View.GONE
                                    loadingAnimView.stopAnim()
                                    self.mCodeAdapter.submitList(self.mCodeList)
                                }
                            })
                    }
                } else if (it.status == 0 || it.status == 1) {
                    //三秒刷新一次
                    self.mHandler?.postDelayed({ self.mViewModel.getTaskDetails(self.mTaskNo) }, 3000L)
                } else {
                    // Any status other than 0, 1 or 2 counts as a failure.
                    self.showToast("AI绘画生成失败")
                    //不是重新生成，退回上一页
                    if (self.mFinishType == 0) {
                        self.finish()
                        return
                    }
                    // During regeneration the page stays and the overlay fades out the same way as
                    // on success.
                    self.stopCodeAnim()
                    self.mBinding.run {
                        loadingLayout.animate().alpha(0f).setDuration(500L)
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator?) {
                                    loadingLayout.visibility = View.GONE
                                    loadingAnimView.stopAnim()
                                    self.mCodeAdapter.submitList(self.mCodeList)
                                }
                            })
                    }
                }
            }
        }
    }
}
