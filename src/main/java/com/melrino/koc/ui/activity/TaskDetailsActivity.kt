// Goods task details: the task's title and pictures; taking it on records the task and opens Douyin.
package com.melrino.koc.ui.activity

import androidx.activity.viewModels
import apputil.AppInstallUtils
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.TaskDetailsImageAdapter
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.HomeTaskImageStates
import com.melrino.koc.base.HomeTaskState
import com.melrino.koc.reform.showToast
import shareimpl.ShareClientImpl
import sharemodel.PublishResult

class TaskDetailsActivity : BaseActivity() {
    private val states: TaskDetailsStates by viewModels()
    private val request: TaskDetailsViewModel by viewModels()

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_task_details, BR.taskDetailsStates, states)
        .addBindinParam(BR.taskDetailsAdapter, TaskDetailsImageAdapter(this))
        .addBindinParam(BR.taskDetailsClick, ClickProxy())

    override fun initView() {
        // Without the "homeTaskStates" extra, initView returns before the states or the observer
        // are set.
        val task = intent.getParcelableExtra<HomeTaskState>("homeTaskStates") ?: return
        states.taskDetails.set(task)
        // The image list holds just the task cover as its single picture.
        states.submit.set(listOf(HomeTaskImageStates(task.cover)))
        request.result.observe(this) {
            // Douyin is opened only after recording the task succeeds; a failed record shows the
            // server message instead.
            if (it.status.success) openDouyin(this) else showToast(it.status.content)
        }
    }

    inner class ClickProxy {
        fun back() = finish()

        fun gotoTikTok() {
            // Does nothing until taskDetails is set; the task is recorded with its id and
            // mParentCId, and the observer above does the launch.
            val task = states.taskDetails.get() ?: return
            request.recordTask(task.id, task.mParentCId)
        }
    }

    companion object {
        @JvmStatic
        fun openDouyin(activity: TaskDetailsActivity) {
            if (AppInstallUtils.isAppInstalled(activity, ShareClientImpl.DOUYIN_PACKAGE)) {
                // getLaunchIntentForPackage can return null even when the app is installed, and
                // then nothing is started.
                activity.packageManager.getLaunchIntentForPackage(ShareClientImpl.DOUYIN_PACKAGE)?.let { activity.startActivity(it) }
            } else {
                activity.showToast("请先安装抖音APP")
            }
        }

        @JvmStatic
        fun onTaskStateChanged(activity: TaskDetailsActivity, result: PublishResult) =
            activity.showToast(if (result.errorCode == 0) "发布成功" else "发布失败")
    }
}
