/*
 * Runs a screen that generates AI text from a passed-in text and item id. ClickProxy.toTxtGenerate
 * either starts a request through mVM or, for non-VIP users, opens an activation-code dialog. Two
 * LiveData observers set up in initView handle the outcomes. A status-0 generation result
 * schedules another details request, so polling repeats until the task reports success or failure.
 * The isGenerating flag is shared between the observer and the click handler, and it blocks repeat
 * submissions while polling runs.
 */
package com.melrino.koc.ui.activity

import android.content.ClipboardManager
import android.content.Intent
import android.os.Handler
import android.text.method.ScrollingMovementMethod
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.SyjAiTxtTaskAdapter
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.CDKBean
import com.melrino.koc.base.SYJAiTaskInfo
import com.melrino.koc.base.UserInfoState
import com.melrino.koc.base.decodeObject
import com.melrino.koc.base.saveUserInfo
import com.melrino.koc.databinding.SyjTxtGenerateActivityBinding
import com.melrino.koc.reform.showToast
import com.melrino.koc.request.RequestResult
import com.melrino.koc.utils.OnMyDialogListener
import com.melrino.koc.utils.copyContent
import com.melrino.koc.utils.showVipCDK

class SyjTxtGenerateActivity : BaseActivity() {

    internal val mVM: SyjTxtGenerateViewModel by viewModels()
    private var dialog: AlertDialog? = null
    /**
     * Only the result observer changes this flag: it becomes true on the first status-0 response
     * and false on status 1, status -1 or an unsuccessful response.
     */
    private var isGenerating = false
    /**
     * Filled from the "txt" extra, or an empty string when that extra is absent.
     */
    private var originalTxt = ""
    private var mItemId = -1
    /**
     * Bound to the main looper, so the delayed polling calls run on the UI thread.
     */
    private val mHandler: Handler by lazy {
        Handler(mainLooper)
    }
    private val mAdapter: SyjAiTxtTaskAdapter by lazy {
        SyjAiTxtTaskAdapter(this)
    }
    private val mClipManager: ClipboardManager by lazy {
        getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
    }

    /**
     * Activity-scoped, so the refresh triggered after a successful activation reaches other
     * observers of this request.
     */
    val mainAccountRequest: MainAccountRequest by lazy {
        getActivityScopeViewModel(MainAccountRequest::class.java)
    }

    inner class ClickProxy {
        fun back() = finish()
        fun toTxtGenerate() {
            if (isVip()) {
                // While polling is active, a tap only shows a toast and sends no second request.
                if (isGenerating) {
                    showToast("文案正在生成中...")
                    return
                }
                showLoading("文案生成中...", true)
                mVM.submitAITxt()
            } else {
                // Kept in a field so the cdkResult observer can dismiss the dialog once activation
                // succeeds.
                dialog = showVipCDK(this@SyjTxtGenerateActivity, object : OnMyDialogListener {
                    override fun onConfirmClick(value: Any) {
                        mVM.requestCDK(value as String)
                    }

                    override fun onCancelClick() {
                        val intent = Intent(this@SyjTxtGenerateActivity, ConsultActivity::class.java)
                        intentValues(intent, arrayOf())
                        startActivity(intent)
                    }
                })
            }
        }
    }

    override fun initView() {
        super.initView()
        originalTxt = intent.getStringExtra("txt") ?: ""
        // Falls back to -1 when the launching intent carries no "itemId".
        mVM.syjId.set(intent.getIntExtra("itemId", -1))
        val mBinding = binding as SyjTxtGenerateActivityBinding
        mBinding.e.setText(originalTxt)
        mBinding.e.movementMethod = ScrollingMovementMethod()
        // Keep the parent from intercepting scroll gestures on the text view
        mBinding.e.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // DOWN and MOVE stop the parent from taking the gesture, and UP releases it;
                // returning false still lets the view scroll itself.
                v.parent.requestDisallowInterceptTouchEvent(true)
            }
            if (event.action == MotionEvent.ACTION_MOVE) {
                v.parent.requestDisallowInterceptTouchEvent(true)
            }
            if (event.action == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        }

        mAdapter.setOnItemClickListener { view, info, position -> onTaskItemClick(this, view, info, position) }
        mBinding.a.adapter = mAdapter

        mVM.cdkResult.observe(this) {
            onGenerateStateResult(this, it)
        }

        mVM.result.observe(this) {
            onGenerateResult(this, it)
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Passes mVM and a fresh ClickProxy to the layout as binding variables.
        return DataBindingConfig(R.layout.syj_txt_generate_activity, BR.syjTxtGenerateVM, mVM)
            .addBindinParam(BR.bindClick, ClickProxy())
    }


    companion object {
        @JvmStatic
        fun onGenerateStateResult(activity: SyjTxtGenerateActivity, it: RequestResult<CDKBean>) {
            // Both the transport status and the bean's own "success" result must hold; otherwise
            // the server message is shown and the dialog stays open.
            if (it.status.success && (it.data as CDKBean).result == "success") {
                activity.dialog?.dismiss()
                activity.showToast("激活码激活成功，欢迎使用精选达人")
                val userInfo = activity.mmkv.decodeObject(UserInfoState::class.java, null)
                // The cached user is upgraded locally first, then a fresh profile is requested to
                // replace it.
                userInfo?.vipGrade = 1
                activity.mmkv.saveUserInfo(userInfo)
                activity.mainAccountRequest.notifyUserInfo.postValue(true)
                activity.mainAccountRequest.requestMyInfo()
            } else {
                activity.showToast(it.status.content)
            }
        }

        @JvmStatic
        fun onGenerateResult(activity: SyjTxtGenerateActivity, it: RequestResult<SYJAiTaskInfo>) {
            if (it.status.success) {
                when ((it.data as SYJAiTaskInfo).status) {
                    1 -> {
                        (activity.binding as SyjTxtGenerateActivityBinding).d.visibility = View.VISIBLE
                        activity.isGenerating = false
                        // A new list is built because currentList is read-only; submitting a
                        // separate instance lets the adapter detect the appended task.
                        val currentList = activity.mAdapter.currentList
                        val newList = currentList.toMutableList()
                        newList.add((it.data as SYJAiTaskInfo).copy())
                        activity.mAdapter.submitList(newList)
                        activity.hideLoading()
                        activity.showToast("文案生成成功")
                    }

                    0 -> {
                        // Task still running: poll its details again
                        activity.isGenerating = true
                        // Each status-0 response schedules exactly one follow-up with this
                        // response's taskNo. For example, responses 0, 0, 1 give two follow-ups
                        // about 3000 ms apart, and then the item is appended.
                        activity.mHandler.postDelayed({
                            activity.mVM.getSYJAiTaskDetails((it.data as SYJAiTaskInfo).taskNo)
                        }, 3000)
                    }

                    -1 -> {
                        activity.isGenerating = false
                        activity.hideLoading()
                        activity.showToast("文案生成失败，请稍后重试")
                    }
                }
            } else {
                activity.hideLoading()
                activity.isGenerating = false
            }
        }

        @JvmStatic
        fun applyGenerateResult(activity: SyjTxtGenerateActivity, result: RequestResult<SYJAiTaskInfo>) =
            activity.mVM.getSYJAiTaskDetails(result.data.taskNo)

        @JvmStatic
        fun onTaskItemClick(activity: SyjTxtGenerateActivity, view: View, info: SYJAiTaskInfo, position: Int) {
            copyContent(activity.mClipManager, info.imitationTxt, "title")
            activity.showToast("文案已复制到剪贴板")
        }
    }
}
