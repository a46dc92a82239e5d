/*
 * Shows the details of one short-video task and handles the actions a user can take on it. On
 * start it reads the task id from the launching Intent and asks the view model for the details; a
 * successful result fills the task, the works list and a highlighted pay-period hint. Taps reach
 * the activity through ClickProxy, which the layout receives along with five list adapters.
 * Copying the attachment text, opening the Baidu netdisk app and submitting are gated on isVip();
 * non-VIP users get an activation-code dialog whose confirm button sends the code through
 * requestCDK. A successful code response sets the cached user's vipGrade to 1, saves it and asks
 * MainAccountRequest to refetch account info.
 */
package com.melrino.koc.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.activity.viewModels
import apputil.AppInstallUtils
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.CloudCutTaskDetailsAdapter
import com.melrino.koc.adapter.CloudCutTaskDetailsLimitAdapter
import com.melrino.koc.adapter.CloudCutTaskDetailsRewardAdapter
import com.melrino.koc.adapter.CloudCutTaskDetailsWorksAdapter
import com.melrino.koc.adapter.ShortVideoPicAdapter
import com.melrino.koc.app.AppViewModel
import com.melrino.koc.app.Constants
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.CloudCutTaskDetailsWorksBean
import com.melrino.koc.base.CDKBean
import com.melrino.koc.base.MyVideoInfo
import com.melrino.koc.base.ShortVideoDetailsBean
import com.melrino.koc.base.ShortVideoDetailsTaskBean
import com.melrino.koc.base.UserInfoState
import com.melrino.koc.base.decodeObject
import com.melrino.koc.base.saveUserInfo
import com.melrino.koc.databinding.ShortVideoDetailsActivityBinding
import com.melrino.koc.reform.showToast
import com.melrino.koc.request.RequestResult
import com.melrino.koc.utils.OnMyDialogListener
import com.melrino.koc.utils.StringUtils
import com.melrino.koc.utils.copyContent
import com.melrino.koc.utils.goToQuestionListActivity
import com.melrino.koc.utils.showShortVideoTipsDialog
import com.melrino.koc.utils.showVipCDK

class ShortVideoDetailsActivity : BaseActivity() {
    /**
     * Holds the latest activation-code dialog so a successful activation or onDestroy can dismiss
     * it; each gated tap by a non-VIP user overwrites it with a new dialog.
     */
    private var dialog: AlertDialog? = null

    /**
     * Activity-scoped request that is used only after a successful activation, to flag a user-info
     * refresh and refetch account data.
     */
    val mainAccountRequest by lazy { getActivityScopeViewModel(MainAccountRequest::class.java) }
    private val TAG = "ShortVideoDetailsActivity->"
    /**
     * Clipboard shared by every copy action on this screen, fetched on first use.
     */
    private val mClipManager by lazy { getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager }
    private val mAppVM by lazy { getApplicatiionScopeViewModel(AppViewModel::class.java) }
    private val mVM by viewModels<ShortVideoDetailsViewModel>()
    /**
     * Casts the base class's binding, so it is only valid once the layout from
     * getDataBindingConfig has been inflated.
     */
    private val mBinding by lazy { binding as ShortVideoDetailsActivityBinding }

    /**
     * Binds the view model, five adapters and one ClickProxy instance into the layout, so any
     * click handlers declared in the layout call that proxy.
     */
    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.short_video_details_activity, BR.shortVideoDetailsVM, mVM)
            .addBindinParam(BR.detailsItemAdapter,
                CloudCutTaskDetailsAdapter(this).apply {
                    addChildClickViewIds(R.id.copyTaskTime)
                    // Only child clicks on copyTaskTime copy the row's content text and show a
                    // toast; clicks on any other child view are ignored.
                    setOnItemClidListener { view, childView, item, position ->
                        if (childView.id == R.id.copyTaskTime) {
                            copyContent(mClipManager, item.content, "itemTxt")
                            this@ShortVideoDetailsActivity.showToast("已复制到剪贴板")
                        }
                    }
                })
            .addBindinParam(BR.taskLimitAdapter, CloudCutTaskDetailsLimitAdapter(this))
            .addBindinParam(BR.taskRewardAdapter, CloudCutTaskDetailsRewardAdapter(this))
            .addBindinParam(BR.taskWorksAdapter,
                CloudCutTaskDetailsWorksAdapter(this).apply {
                    setOnItemClickListener(this@ShortVideoDetailsActivity::onWorkItemClick)
                })
            .addBindinParam(BR.picAdapter,
                ShortVideoPicAdapter(this).apply {
                    setOnItemClickListener(this@ShortVideoDetailsActivity::onImageItemClick)
                })
            .addBindinParam(BR.bindClick, ClickProxy())

    /**
     * Opens RenderVideoActivity in view-only mode for the tapped work, passing its video path and
     * onlyLook=true as extras through intentValues.
     */
    fun onWorkItemClick(view: View, item: CloudCutTaskDetailsWorksBean, position: Int) {
        val intent = Intent(this@ShortVideoDetailsActivity, RenderVideoActivity::class.java)
        intentValues(
            intent,
            arrayOf<Pair<String, Any?>>(
                "renderVideoPath" to item.video,
                "onlyLook" to true
            )
        )
        startActivity(intent)
    }

    /**
     * Records the tapped image in selectImg and then fades in bigImage. A new ClickProxy works
     * here because the proxy holds no state of its own and acts on the activity's binding.
     */
    fun onImageItemClick(view: View, item: String, position: Int) {
        mVM.selectImg.set(item)
        ClickProxy().lookImage()
    }

    override fun initView() {
        super.initView()
        // The task id comes from the "shortVideoId" extra and is 0 when the extra is absent.
        mVM.taskId.set(
            intent.getIntExtra("shortVideoId",0)
        )
        mBinding.apply {
            // The observers are registered before the fetch below, so its result reaches them;
            // failed results are ignored by applyResultToBinding.
            mVM.result.observe(this@ShortVideoDetailsActivity) { result ->
                applyResultToBinding(this@ShortVideoDetailsActivity, this, result)
            }

            mVM.cdkResult.observe(this@ShortVideoDetailsActivity) {
                onVideoDetailsResult(this@ShortVideoDetailsActivity, it)
            }

        }

        //获取短视频任务详情
        mVM.getShortVideoDetails()

    }

    /**
     * Forwards to the renderer only when the request code is Constants.CATEGORY_DUANJU, the result
     * is RESULT_OK with data, and "shortVideoCutPath" is non-empty; every other case does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.CATEGORY_DUANJU) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // A missing extra becomes "", which makes the check below return without opening
                // anything.
                val filePath = data.getStringExtra("shortVideoCutPath") ?: ""
                Log.e(TAG, "onActivityResult: $filePath")
                if (filePath.isEmpty()) return
                val intent = Intent(this, RenderVideoActivity::class.java)
                intentValues(
                    intent,
                    arrayOf<Pair<String, Any?>>(
                        "renderVideoPath" to filePath,
                        "mVideoInfo" to MyVideoInfo(2, filePath, "", "", false, false, false, 1, 0)
                    )
                )
                startActivity(intent)
            }
        }
    }

    inner class ClickProxy {

        fun back() {
            finish()
        }

        //复制文案
        fun copyContent(type: Int) {
            // Non-VIP users get the activation dialog and nothing is copied. Confirming passes the
            // entered value to requestCDK as a String, and cancelling opens ConsultActivity with
            // no extras.
            if(!isVip()) {
                dialog = showVipCDK(this@ShortVideoDetailsActivity, object : OnMyDialogListener {
                    override fun onConfirmClick(value: Any) {
                        mVM.requestCDK(value as String)
                    }

                    override fun onCancelClick() {
                        val intent = Intent(this@ShortVideoDetailsActivity, ConsultActivity::class.java)
                        intentValues(intent, arrayOf<Pair<String, Any?>>())
                        startActivity(intent)
                    }
                })
                return
            }
            var content: String? = ""
            var contentHint = ""
            // Only type 2 sets content, so any other type copies nothing and shows no toast. Type
            // 2 casts taskDetails through notN and therefore relies on the details having loaded.
            if(type == 2) {
                content = (mVM.taskDetails.notN as ShortVideoDetailsTaskBean).attachmentDescription
                contentHint = "网盘链接已复制到剪贴板"
            }
            if (!content.isNullOrEmpty()) {
                copyContent(mClipManager, content, "content")
                this@ShortVideoDetailsActivity.showToast(contentHint)
            }
        }

        //查看图片
        fun lookImage() {
            with(mBinding) {
                // Returns early if the image is already fully shown. Otherwise it makes the view
                // VISIBLE when the 500 ms fade starts and pins alpha to 1 when the fade ends.
                if (bigImage.alpha == 1f) return
                bigImage.animate()
                    .alpha(1f)
                    .setDuration(500L)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator?) {
                            bigImage.alpha = 1f
                        }

                        override fun onAnimationStart(animation: Animator?) {
                            bigImage.visibility = View.VISIBLE
                        }
                    })
                    .start()

            }
        }

        //取消查看图片
        fun lookImageCancel() {
            with(mBinding) {
                // Mirrors lookImage: it sets GONE only when the 500 ms fade ends, so the fade-out
                // stays visible.
                if (bigImage.alpha == 0f) return
                bigImage.animate()
                    .alpha(0f)
                    .setDuration(500L)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator?) {
                            bigImage.alpha = 0f
                            bigImage.visibility = View.GONE
                        }
                    })
                    .start()
            }
        }

        fun toQuestionHelp() {
            // Passes the current login state and category 3 to the question-list helper.
            goToQuestionListActivity(this@ShortVideoDetailsActivity,isLogin(),3)
        }


        //产品介绍或结算方式说明
        fun toTipsDialog(type: Int) {
            // Does nothing until the details have loaded. Type 1 shows productInformation under
            // 产品介绍, and any other type shows tips under 结算方式.
            if(mVM.taskDetails.get() == null) return
            showShortVideoTipsDialog(
                this@ShortVideoDetailsActivity,
                if(type == 1) "产品介绍" else "结算方式",
                if(type == 1) (mVM.taskDetails.notN as ShortVideoDetailsTaskBean).productInformation else (mVM.taskDetails.notN as ShortVideoDetailsTaskBean).tips)
        }


        fun toBaiDuDisk() {
            // Applies the same VIP gate as copyContent. A VIP user then copies the type-2
            // attachment text, and the netdisk app is launched if it is installed; otherwise a
            // toast asks the user to install it.
            if(!isVip()) {
                dialog = showVipCDK(this@ShortVideoDetailsActivity, object : OnMyDialogListener {
                    override fun onConfirmClick(value: Any) {
                        mVM.requestCDK(value as String)
                    }

                    override fun onCancelClick() {
                        val intent = Intent(this@ShortVideoDetailsActivity, ConsultActivity::class.java)
                        intentValues(intent, arrayOf<Pair<String, Any?>>())
                        startActivity(intent)
                    }
                })
                return
            }
            copyContent(2)
            if(AppInstallUtils.isAppInstalled(this@ShortVideoDetailsActivity,"com.baidu.netdisk")) {
                // getLaunchIntentForPackage can return null; in that case nothing is started and
                // no message is shown.
                val intent = applicationContext.packageManager.getLaunchIntentForPackage("com.baidu.netdisk")
                if (intent != null) startActivity(intent)
            } else {
                this@ShortVideoDetailsActivity.showToast("请先安装百度网盘APP")
            }
        }

        fun submitTask() {
            // Non-VIP users get the same activation-code dialog as the other gated actions.
            if(!isVip()) {
                dialog = showVipCDK(this@ShortVideoDetailsActivity, object : OnMyDialogListener {
                    override fun onConfirmClick(value: Any) {
                        mVM.requestCDK(value as String)
                    }

                    override fun onCancelClick() {
                        val intent = Intent(this@ShortVideoDetailsActivity, ConsultActivity::class.java)
                        intentValues(intent, arrayOf<Pair<String, Any?>>())
                        startActivity(intent)
                    }
                })
            }
        }


    }

    override fun onDestroy() {
        // Dismisses any open activation dialog before the activity goes away, so the dialog does
        // not outlive the activity's window.
        dialog?.dismiss()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        @JvmStatic
        fun applyResultToBinding(activity: ShortVideoDetailsActivity, binding: ShortVideoDetailsActivityBinding, result: RequestResult<ShortVideoDetailsBean>) {
            if (result.status.getSuccess()) {
                activity.mVM.taskDetails.set(result.data!!.task)
                activity.mVM.taskWorks.set(result.data!!.videos)

                binding.payHint.text = StringUtils.matcherSearchTitle(
                    "#FFFF5159",
                    "用户付费${result.data!!.task.payPeriod}天后发放佣金",
                    result.data!!.task.payPeriod.toString()
                )

        }
        }

        @JvmStatic
        fun onVideoDetailsResult(activity: ShortVideoDetailsActivity, it: RequestResult<CDKBean>) {
            // Activation counts as successful only when the request status is success and
            // data.result is exactly "success"; otherwise the status message is shown and the
            // dialog stays open.
            if (it.status.getSuccess() && it.data!!.result == "success") {
                activity.dialog?.dismiss()
                activity.showToast("激活码激活成功，欢迎使用精选达人")
                // Reads the cached UserInfoState from mmkv. If none is cached, saveUserInfo is
                // called with null and no grade is set.
                val mUserInfoState =
                    (activity.mmkv.decodeObject(UserInfoState::class.java, null)) as UserInfoState?
                if (mUserInfoState != null) {
                    mUserInfoState.vipGrade = 1
                }
                activity.mmkv.saveUserInfo(mUserInfoState)
                //请求后台用户信息
                activity.mainAccountRequest.notifyUserInfo.postValue(true)
                activity.mainAccountRequest.requestMyInfo()
            } else {
                activity.showToast(it.status.getContent())
        }
        }
    }
}
