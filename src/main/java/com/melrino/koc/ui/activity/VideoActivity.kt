/*
 * Plays a task video and offers download or edit actions for it. onCreate reads the HomeTaskState
 * from the "homeTask" extra into VideoStates, and the activity's lifecycle callbacks switch the
 * player through the ijk flags. Both the download and edit actions first request storage
 * permission. On success, downLoad checks the Movies folder and a helper-provided path, then
 * either downloads through DownloadHelper or runs an observable DownloadTask pipeline. Back
 * navigation opens MainActivity and finishes when the "firstJump" check passes; otherwise it falls
 * back to the normal back behaviour.
 */
package com.melrino.koc.ui.activity

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.HomeTaskState
import com.melrino.koc.databinding.ActivityVideoBinding
import com.melrino.koc.reform.setStatusBarLightMode
import com.melrino.koc.reform.showToast
import com.melrino.koc.utils.Utils
import download.DownloadCallback
import download.DownloadHelper
import download.DownloadListener
import download.DownloadPathHelper
import download.DownloadTask
import fileutils.FileNameUtils
import mainthread.SchedulerProvider
import operators.ObservableTask
import reactive.VideoSource
import schedulers.ObservableScheduler
import java.io.File

class VideoActivity : BaseActivity() {

    private val videoStates: VideoStates by viewModels()

    /**
     * Holds the "event" extra, or "" when the extra is absent.
     */
    private var mEvent:String=""

    /**
     * 是否只是为了下载，不去跳转到编辑页面
     */
    private var isOnlyDownload:Boolean=false

    override fun getDataBindingConfig(): DataBindingConfig {
        // 230、227 为 databinding 变量 id
        return DataBindingConfig(R.layout.activity_video, BR.videoStates, videoStates)
            .addBindinParam(BR.videoClick,ClickProxy())
    }


    inner class ClickProxy {

        /**
         * 不编辑视频，仅仅是下载，非vip不能下载
         */
        fun onlyDownloadVideo(){
            // Non-VIP users only get a toast; the flag and the permission request are skipped.
            if(isVip()) {
                isOnlyDownload = true
                //判断Android版本，Android 10 及以上
                if (Build.VERSION.SDK_INT >= 29) {
                    _requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                } else {
                    _requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }else{
                this@VideoActivity.showToast("您还不是会员，成为会员免费下载")
            }
        }

        /**
         * Clears isOnlyDownload before requesting permission, so downLoad takes the edit path.
         */
        fun editVideo(){
            isOnlyDownload=false
            //判断Android版本，Android 10 及以上
            if (Build.VERSION.SDK_INT >= 29) {
                _requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
            } else {
                _requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }

        fun layoutCancel(){
            // Reverses the 3-second swap from onCreate, showing the default layout again.
            val videoBinding = binding as ActivityVideoBinding
            videoBinding.layoutDefault.visibility = View.VISIBLE
            videoBinding.layoutPopup.visibility = View.GONE
        }

        fun goDetails(){
            gotoTaskDetails()
        }
        /**
         * Uses the same branch logic as the back-key handling in onKeyDown.
         */
        fun back(){
            if (mmkv.decodeBool("firstJump", false)){
                val intent = Intent(this@VideoActivity, MainActivity::class.java)
                intentValues(intent, emptyArray())
                startActivity(intent)
                finish()
            }else{
                onBackPressed()
            }

        }
    }


    fun gotoTaskDetails(){
        // Passes the task stored by onCreate under the "homeTaskStates" key.
        val param = arrayOf("homeTaskStates" to videoStates.videoNeedData.notN)
        val intent = Intent(this, TaskDetailsActivity::class.java)
        intentValues(intent, param)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStatusBarLightMode(inCode = false)
        //传进来的任务，必须有值
        val homeTaskItem = intent.getParcelableExtra<HomeTaskState>("homeTask")
        // If the required task extra is missing, setup stops and none of the VideoStates fields
        // are set.
        if(homeTaskItem==null){
            return
        }
        mEvent = intent.getStringExtra("event")?:""
        var coverUrl = intent.getStringExtra("goodsCover")
        // Falls back to the task's own cover when "goodsCover" is null or "", so a non-empty extra
        // always wins.
        videoStates.cover.set(if(coverUrl.isNullOrEmpty()) homeTaskItem.cover else coverUrl)
        videoStates.videoNeedData.set(homeTaskItem)
        // Starts playback as soon as the data is in place; onResume sets the same flag again.
        videoStates.ijkStart.set(true)

        // 3 秒后切换显示的布局
        Handler().postDelayed({
            //需要界面存在的状态
            if (!isFinishing){
                // The isFinishing guard keeps the delayed task from touching the layouts after the
                // activity has started to finish.
                val videoBinding = binding as ActivityVideoBinding
                videoBinding.layoutPopup.visibility = View.VISIBLE
                videoBinding.layoutDefault.visibility = View.GONE
            }
        }, 3000)
    }

    override fun onDestroy() {
        super.onDestroy()
        videoStates.ijkDestory.set(true)
    }

    /**
     * onPause and onResume toggle the stop and start flags in pairs, so playback resumes when the
     * activity returns.
     */
    override fun onPause() {
        super.onPause()
        videoStates.ijkStop.set(true)
    }
    override fun onResume() {
        super.onResume()
        videoStates.ijkStart.set(true)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Acts only on ACTION_DOWN and returns true, so the key is consumed and the default back
        // handling does not run again.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (mmkv.decodeBool("firstJump", false)){
                val intent = Intent(this@VideoActivity, MainActivity::class.java)
                intentValues(intent, emptyArray())
                startActivity(intent)
                finish()
            }else{
                onBackPressed()
            }

            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * A granted permission leads straight to downLoad; a refusal only shows the storage-permission
     * toast.
     */
    override fun permissionSuccess() {
        downLoad()
    }
    override fun permissionFail() {
        this.showToast("使用视频剪辑功能需要确保存储权限的正常使用,方便剪辑视频保存到本地")
    }

    override fun setFloatingViewClick() {
        if (mmkv.decodeBool("firstJump", false)) {
            val intent = Intent(this, ConsultActivity::class.java)
            intent.putExtra("isHome", true)
            startActivity(intent)
        } else {
            super.setFloatingViewClick()
        }
    }

    /**
     * Reads isOnlyDownload as the button that asked for the permission set it.
     */
    private fun downLoad() {
        val urlV = videoStates.videoNeedData.notN.video ?: ""
        // With "a/clip.mp4" the last dot gives the suffix "mp4". With no dot, lastIndexOf returns
        // -1, the start index becomes 0 and the whole url is taken as the suffix.
        val suffix = urlV.substring(urlV.lastIndexOf(".") + 1)
        val fileName = FileNameUtils.getFileName(urlV) + "." + suffix  //传进来的url的文件名
        //先检查文件是否被下载到了相册文件夹
        val moveRootPath = Environment.getExternalStorageDirectory().absolutePath +
                "/"+Environment.DIRECTORY_MOVIES

        val file = File(moveRootPath,fileName)
        // If the file already exists in the public Movies folder, nothing is downloaded, and a
        // toast confirms it when isOnlyDownload is set.
        if (file.exists()){
            hideLoading()
            if (isOnlyDownload){
                this@VideoActivity.showToast("视频已下载")
            }
            return
        }

        //如果没有检测到文件存入相册，在检查是否存入缓存
        var pickRootPath = DownloadPathHelper.getInstance().getPath(Utils.getApp(), Environment.DIRECTORY_MOVIES)
        val file1 = File(pickRootPath,fileName)
        // The cached copy is skipped only for edit flows; a plain download still proceeds.
        if (file1.exists()&&!isOnlyDownload){
            return
        }
        // The loading dialog is closed by every listener's path and error callbacks, whichever
        // branch runs.
        showLoading("下载中...", true)
        if (isOnlyDownload){
            //只有是下载视频的时候，才走下面的方法，未通过缓存判断
            DownloadHelper.getInstance().download(urlV, this, Environment.DIRECTORY_MOVIES, object : DownloadListener {
                override fun onFileDownStatus(
                    status: Int, obj: Any?, proGress: Int,
                    currentDownProGress: Long, totalProGress: Long
                ) {
                }

                override fun onDownLoadFilePath(downloadPath: String) {
                    hideLoading()
                    this@VideoActivity.showToast("视频已下载")
                    // Resets the flag once a plain download completes.
                    isOnlyDownload=false
                }

                override fun error(e: java.lang.Exception?) {
                    hideLoading()
                }
            })
        }else{
            //观察者
            val observer = object : DownloadListener {
                override fun onFileDownStatus(
                    status: Int, obj: Any?, proGress: Int,
                    currentDownProGress: Long, totalProGress: Long
                ) {
                }

                override fun onDownLoadFilePath(downloadPath: String) {
                    hideLoading()
                }

                override fun error(e: java.lang.Exception?) {
                    hideLoading()
                }
            }
            // The source is subscribed on the IO scheduler and the results are observed on the
            // main thread, so the listener's hideLoading calls run on the UI thread.
            var sourcel = VideoSource.of(urlV).subscribeOn(ObservableScheduler.IO)
            val downTask = DownloadTask(DownloadHelper.getInstance() , urlV, Environment.DIRECTORY_MOVIES, observer)
            ObservableTask(sourcel, downTask).observeOn(SchedulerProvider.mainThread()).subscribe(DownloadCallback(observer))
        }
    }

}
