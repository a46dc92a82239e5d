/*
 * Hosts a two-tab creation screen: a ViewPager2 holding a configuration page and a free-example
 * page, with swiping disabled so tabs change only through updTabStatus. The ClickProxy bound into
 * the layout gates generation on VIP status. A non-VIP user gets a code-redemption dialog whose
 * confirmation sends the code to the view model. A VIP user either opens the result screen for the
 * chosen free example or submits the configured task behind a loading indicator. The companion
 * handlers take a request result with the activity, then show toasts, update the cached user info
 * or open the result screen. The dialog field is shared by the click proxy, onCdkResult and
 * onDestroy.
 */
package com.melrino.koc.ui.creation

import android.graphics.Color
import android.util.TypedValue
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.CDKBean
import com.melrino.koc.base.CategoryExampleBean
import com.melrino.koc.base.TaskStateBean
import com.melrino.koc.base.UserInfoState
import com.melrino.koc.base.decodeObject
import com.melrino.koc.base.saveUserInfo
import com.melrino.koc.databinding.CreationActivityBinding
import com.melrino.koc.reform.showToast
import com.melrino.koc.request.RequestResult
import com.melrino.koc.ui.activity.ConsultActivity
import com.melrino.koc.ui.activity.MainAccountRequest
import com.melrino.koc.ui.cloudcut.CloudCutMultiObserver
import com.melrino.koc.utils.OnMyDialogListener
import com.melrino.koc.utils.showVipCDK

class CreationActivity : BaseActivity() {

    private var mGoodsId: String = ""
    private var mGoodsAmount: Double = 0.0
    private var mJumpType: Int = 0

    val mainAccountRequest by lazy {
        getActivityScopeViewModel(MainAccountRequest::class.java)
    }
    var mExampleBean: CategoryExampleBean? = null

    private val mBinding: CreationActivityBinding by lazy {
        binding as CreationActivityBinding
    }
    /**
     * Holds the redemption dialog so that a successful code result and onDestroy can dismiss it.
     */
    private var dialog: AlertDialog? = null

    private val mViewModel by viewModels<CreationViewModel>()
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.creation_activity, BR.creationVM, mViewModel)
            .addBindinParam(BR.bindClick, ClickProxy())
    }

    override fun initView() {
        mBinding.apply {
            // The order sets the tab indexes: 0 is the configuration page and 1 is the
            // free-example page, which changeText, toCreationPainting and onTaskResult all rely
            // on.
            val fragments = arrayListOf<Fragment>(
                ConfigureFragment(), FreeExampleFragment()
            )
            this.viewPager.adapter = object : FragmentStateAdapter(this@CreationActivity) {
                // Returns the same instance built above for each position rather than a new
                // fragment.
                override fun createFragment(position: Int) = fragments[position]
                override fun getItemCount() = fragments.size
            }

            // Restyles the tab headers on every page selection, including changes made in code
            // through currentItem.
            this.viewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    changeText(this@apply, position)
                }
            })
            // With swiping off, the pager moves only when updTabStatus sets currentItem.
            this.viewPager.isUserInputEnabled = false
        }

        mViewModel.cdkResult.observe(this,CloudCutMultiObserver(this,5) )
        mViewModel.taskResult.observe(this, CreationResultObserver(this, 1))
        mViewModel.getConfigureInfo()
        mViewModel.getTxtExamples()
    }


    /**
     * A type of 0 highlights the configuration header and 1 highlights the AI header with the
     * larger size, dark colour and visible indicator; any other value dims both.
     */
    private fun changeText(binding: CreationActivityBinding, type: Int) {
        binding.tvConfigure.setTextColor(Color.parseColor(if (type == 0) "#FF444349" else "#FFA4ABB3"))
        binding.tvConfigure.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (type == 0) 18f else 16f)
        binding.viewConfigure.isVisible = type == 0

        binding.tvAI.setTextColor(Color.parseColor(if (type == 1) "#FF444349" else "#FFA4ABB3"))
        binding.tvAI.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (type == 1) 18f else 16f)
        binding.viewAI.isVisible = type == 1
    }


    inner class ClickProxy {

        fun back() {
            finish()
        }

        fun toCreationPainting() {

            // The dialog does not end the method, so for a non-VIP user the free-example check
            // below still runs, but nothing is submitted.
            if (!isVip()) {
                dialog = showVipCDK(this@CreationActivity, object : OnMyDialogListener {
                    override fun onConfirmClick(value: Any) {
                        val cdk = value as String
                        mViewModel.requestCDK(cdk)
                    }

                    override fun onCancelClick()  {
                        startActivity<ConsultActivity>()
                    }
                })
            }
            mBinding.apply {
                // Example: on tab 1 with freeExampleId still -1, only a toast is shown.
                if (this.viewPager.currentItem == 1 && mViewModel.freeExampleId == -1) {
                    showToast("请选择免费词条")
                    return
                }
                if (isVip()){
                    if (this.viewPager.currentItem == 1) {
                        startActivity<CreationResultActivity>(
                            "taskType" to 1,
                            "freeId" to mViewModel.freeExampleId
                        )
                    } else {
                        // An empty or null description returns silently, before the loading
                        // indicator appears.
                        if (mViewModel.mTaskRequestBean.description.isNullOrEmpty()) return
                        showLoading("生成中...",true)
                        mViewModel.submitTask()
                    }
                }
            }

        }

        /**
         * 点击我的生成记录
         */
        fun toMyRecord() {
            startActivity<AiImgRecordActivity>()
        }


        /**
         * Sets the header styles directly as well, although the page callback also calls
         * changeText once the page changes.
         */
        fun updTabStatus(type: Int) {
            changeText(mBinding, type)
            mBinding.viewPager.currentItem = type
        }
    }

    override fun onDestroy() {
        // Dismissing here keeps the dialog from outliving the activity's window.
        if (dialog != null) {
            dialog!!.dismiss()
        }
        dialog = null
        super.onDestroy()
    }

    companion object {
        //cdk结果
        @JvmStatic
        fun onCdkResult(activity: CreationActivity, result: RequestResult<*>) {
            if (result.status.success) {
                // On a successful status, data is cast to CDKBean, and only a result of "success"
                // counts as activation; any other value shows the server's message.
                if ((result.data as CDKBean).result == "success") {
                    activity.dialog?.dismiss()
                    activity.showToast("激活码激活成功，欢迎使用精选达人")
                    // vipGrade is set to 1 only when cached user info exists; otherwise null is
                    // passed to saveUserInfo.
                    val userInfoState =
                        activity.mmkv.decodeObject(UserInfoState::class.java, null) as UserInfoState?
                    userInfoState?.vipGrade = 1
                    activity.mmkv.saveUserInfo(userInfoState)
                    // Signals observers that the user info changed, then requests fresh account
                    // data from the server.
                    activity.mainAccountRequest.notifyUserInfo.postValue(true)
                    activity.mainAccountRequest.requestMyInfo()
                } else {
                    activity.showToast(result.status.content)
                }
            } else {
                activity.showToast(result.status.content)
            }
        }

        //任务创建结果
        @JvmStatic
        fun onTaskResult(activity: CreationActivity, result: RequestResult<*>?) {
            activity.hideLoading()
            // When the result or its data is null, hiding the loading indicator is the only
            // effect.
            val data = result?.data as TaskStateBean?
            data?.apply {
                // Any status other than -1 opens the result screen with the task number and a
                // short request built for the current tab.
                if (this.status != -1) {
                    activity.startActivity<CreationResultActivity>(
                        "taskNO" to this.taskNo,
                        "taskType" to 0,
                        "taskRequest" to activity.mViewModel.getShortTaskRequestBean(activity.mBinding.viewPager.currentItem)
                    )
                } else {
                    activity.showToast("合成任务创建失败")
                }
            }
        }

    }
}
