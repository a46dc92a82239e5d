// Centre tab: the course task centre for VIP users; others see the VIP gate, where a CDK code activates VIP.
package com.melrino.koc.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.BaseFragment
import com.melrino.koc.base.CDKBean
import com.melrino.koc.base.UserInfoState
import com.melrino.koc.base.decodeObject
import com.melrino.koc.base.saveUserInfo
import com.melrino.koc.reform.showToast
import com.melrino.koc.request.RequestResult
import com.melrino.koc.ui.activity.ConsultActivity
import com.melrino.koc.ui.activity.LoginActivity
import com.melrino.koc.ui.activity.MainAccountRequest
import com.melrino.koc.ui.activity.MainActivityStates
import com.melrino.koc.utils.OnMyDialogListener
import com.melrino.koc.utils.showVipCDK

class CenterFragment : BaseFragment() {
    /**
     * This and mainVM are both scoped to the activity, so other fragments of the main screen see
     * the same centre flag and CDK results.
     */
    private val centerVM by activityViewModels<MainActivityStates>()
    private val mainVM by activityViewModels<MainAccountRequest>()
    /**
     * The dialog is kept so that a successful activation in onCdkResult can dismiss it. A failed
     * one leaves it open for another try.
     */
    private var cdkDialog: AlertDialog? = null

    inner class ClickProxy {
        /**
         * Signed-in users go to the VIP screen, which is opened by class name. Everyone else goes
         * to login first.
         */
        fun openVip() = startActivity(
            if (isLogin()) Intent().setClassName(mActivity, "com.melrino.koc.ui.activity.VipActivity") else Intent(mActivity, LoginActivity::class.java)
        )

        fun activateCdk() {
            if (!isLogin()) return startActivity(Intent(mActivity, LoginActivity::class.java))
            cdkDialog = showVipCDK(mActivity, object : OnMyDialogListener {
                // Whatever the dialog hands back is sent as text. The answer arrives later through
                // cdkResult, which onViewCreated routes to onCdkResult.
                override fun onConfirmClick(value: Any) = mainVM.requestCDK(value.toString())

                // The dialog's cancel action does not just close it; it opens the consult screen.
                override fun onCancelClick() = startActivity(Intent(mActivity, ConsultActivity::class.java))
            })
        }
    }

    override fun initViewModel() {}

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.center_fragment, BR.centerVM, centerVM).addBindinParam(BR.bindClick, ClickProxy())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The initial state comes from the host activity, which must be a BaseActivity or this
        // cast throws.
        onFlagChanged(this, (mActivity as BaseActivity).isVip())
        // onCdkResult posts true here after a successful activation, which switches the tab to the
        // task centre without waiting for a resume.
        mainVM.cdkActivate.observe(viewLifecycleOwner) { onFlagChanged(this, it) }
        mainVM.cdkResult.observe(viewLifecycleOwner) { onCdkResult(it) }
    }

    override fun onResume() {
        super.onResume()
        // The VIP state is checked again on every resume, so a VIP bought on another screen takes
        // effect when the user comes back.
        onFlagChanged(this, (mActivity as BaseActivity).isVip())
    }

    private fun onCdkResult(result: RequestResult<CDKBean>) {
        // Activation fails when the request failed, or when it succeeded but the server's result
        // text is not "success". The toast shows that server text in the second case and the
        // status message in the first.
        if (!result.status.success || result.data.result != "success") {
            mActivity.showToast(if (result.status.success) result.data.result else result.status.content)
            return
        }
        cdkDialog?.dismiss()
        // The cached user is marked VIP (vipGrade = 1) so that later reads of the cache agree. If
        // no user is cached, nothing is saved.
        mmkv.decodeObject(UserInfoState::class.java, null)?.let { mmkv.saveUserInfo(it.apply { vipGrade = 1 }) }
        mActivity.showToast("激活成功")
        mainVM.cdkActivate.postValue(true)
    }

    companion object {
        @JvmStatic
        fun onFlagChanged(fragment: CenterFragment, vip: Boolean?) {
            // Both null and false hide the task centre.
            if (vip != true) return fragment.centerVM.center.set(false)
            fragment.centerVM.center.set(true)
            // This can run on every resume and every activation. The lookup keeps a second
            // TaskCenterFragment from being stacked into centerLayout.
            if (fragment.childFragmentManager.findFragmentById(R.id.centerLayout) == null) {
                fragment.childFragmentManager.beginTransaction().add(R.id.centerLayout, TaskCenterFragment()).commit()
            }
        }
    }
}
