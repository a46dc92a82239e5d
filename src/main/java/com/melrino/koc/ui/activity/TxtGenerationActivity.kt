// AI copy on a topic: a VIP's topic is sent as a text task whose result is queried until done; others activate a CDK code first.
package com.melrino.koc.ui.activity

import android.content.Intent
import android.os.Handler
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.TxtResultAdapter
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.AITaskInfoBean
import com.melrino.koc.base.AITaskSubmitBean
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.CDKBean
import com.melrino.koc.base.UserInfoState
import com.melrino.koc.base.decodeObject
import com.melrino.koc.base.saveUserInfo
import com.melrino.koc.reform.showToast
import com.melrino.koc.request.RequestResult
import com.melrino.koc.utils.OnMyDialogListener
import com.melrino.koc.utils.showVipCDK

class TxtGenerationActivity : BaseActivity() {
    private val mVM: TxtGenerationViewModel by viewModels()
    /**
     * Main-looper handler for the delayed status polls; onDestroy clears all its pending callbacks
     * so no poll runs after the screen is gone.
     */
    private val mHandler by lazy { Handler(mainLooper) }
    private val mAdapter by lazy { TxtResultAdapter(this) }
    private var dialog: AlertDialog? = null
    /**
     * Holds the running task's number and is empty while no task runs; a non-empty value blocks a
     * second submission and is the number each poll queries.
     */
    private var taskNo = ""

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.txt_generation_activity, BR.txtGenerationVM, mVM)
        .addBindinParam(BR.txtGenerationClick, ClickProxy())
        .addBindinParam(BR.adapter, mAdapter)

    override fun initView() {
        mVM.submitResult.observe { onGenerationResult(this, it) }
        mVM.txtResult.observe { onGenerationStateResult(this, it) }
        mVM.cdkResult.observe { handleResult(this, it) }
    }

    private fun state(text: String) {
        findViewById<TextView>(R.id.state).text = text
    }

    override fun onDestroy() {
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    inner class ClickProxy {
        fun back() = finish()

        fun toGenerate() {
            val title = findViewById<EditText>(R.id.titleInput).text.toString()
            // The topic is not trimmed, so an input of only spaces passes this check.
            if (title.isEmpty()) return showToast("请输入文案主题")
            // The checks run in order: topic present, then VIP, then no running task. A non-VIP
            // gets the CDK dialog and has to tap generate again after activating.
            if (!isVip()) {
                dialog = showVipCDK(this@TxtGenerationActivity, object : OnMyDialogListener {
                    override fun onConfirmClick(value: Any) = mVM.requestCDK(value as String)

                    override fun onCancelClick() = startActivity(Intent(this@TxtGenerationActivity, ConsultActivity::class.java))
                })
                return
            }
            if (taskNo.isNotEmpty()) return showToast("文案正在生成中...")
            // The loading overlay stays up across all polls until onGenerationStateResult ends the
            // task.
            showLoading("文案生成中...", true)
            mVM.submitAITextTask(title)
        }
    }

    companion object {
        @JvmStatic
        fun onGenerationResult(activity: TxtGenerationActivity, result: RequestResult<AITaskSubmitBean>) {
            if (result.status.success) {
                // The task number is stored before the first status query, which runs immediately
                // instead of waiting 3000 ms.
                activity.taskNo = result.data.taskNo
                activity.state("生成中...")
                activity.mVM.getAITextTaskInfo(activity.taskNo)
            } else {
                activity.hideLoading()
                activity.showToast(result.status.content)
            }
        }

        @JvmStatic
        fun onGenerationStateResult(activity: TxtGenerationActivity, result: RequestResult<AITaskInfoBean>) {
            val info = result.data
            // Status 0 means still generating. The status is queried again after 3000 ms, and
            // taskNo and the loading overlay are kept.
            if (result.status.success && info.status == 0) {
                activity.mHandler.postDelayed({ refreshGeneration(activity) }, 3000)
                return
            }
            // Any other outcome ends the task, which clears taskNo so a new topic can be submitted
            // and hides the loading overlay.
            activity.taskNo = ""
            activity.hideLoading()
            if (result.status.success && info.status == 1) {
                // Status 1 is success. A new list of the current results plus this one is
                // submitted, so earlier results stay on screen. A failed request or any other
                // status shows the failure text.
                activity.mAdapter.submitList(activity.mAdapter.currentList + info)
                activity.state("文案生成成功")
            } else {
                activity.state("文案生成失败，请稍后重试")
            }
        }

        @JvmStatic
        fun refreshGeneration(activity: TxtGenerationActivity) = activity.mVM.getAITextTaskInfo(activity.taskNo)

        @JvmStatic
        fun handleResult(activity: TxtGenerationActivity, result: RequestResult<CDKBean>) {
            // Activation needs both a successful request and data.result equal to "success". The
            // dialog is closed and the stored user is saved with vipGrade 1.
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
