// Members-only notice: open VIP or leave.
package com.melrino.koc.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.melrino.koc.BR
import com.melrino.koc.R

/**
 * Both actions default to no-ops; each ClickProxy method dismisses first and then runs its action.
 */
class VipDialog(private val onConfirm: () -> Unit = {}, private val onCancel: () -> Unit = {}) : DialogFragment() {

    inner class ClickProxy {
        fun confirm() {
            dismiss()
            onConfirm()
        }

        fun cancel() {
            dismiss()
            onCancel()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog is not cancelable, so a back press or an outside tap cannot close it without
        // a choice.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.dialog_vip, container, false)
        // The click proxy is the only variable set here.
        binding.setVariable(BR.vipDialogClick, ClickProxy())
        return binding.root
    }

    // Shows the dialog under a fixed tag in the given FragmentManager.
    fun show(manager: FragmentManager) = show(manager, "VipDialog")
}
