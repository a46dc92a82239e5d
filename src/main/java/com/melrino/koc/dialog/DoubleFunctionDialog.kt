// Confirm dialog with a message and two buttons: confirm and cancel each close it and run their action.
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
 * Keeps the message and both actions as constructor values for the life of this fragment.
 */
class DoubleFunctionDialog(
    private val message: String,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit
) : DialogFragment() {

    inner class ClickProxy {
        fun confirm() {
            // In both methods dismiss runs before the action, so the action sees the dialog
            // already closing.
            dismiss()
            onConfirm()
        }

        fun cancel() {
            dismiss()
            onCancel()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.dialogdoublefunction, container, false)
        // The message string itself is bound to the doubleViewModel variable.
        binding.setVariable(BR.doubleViewModel, message)
        binding.setVariable(BR.doubleClick, ClickProxy())
        // Applying the bindings now makes the first frame show the message and working buttons.
        binding.executePendingBindings()
        return binding.root
    }

    /**
     * Shows the dialog under a fixed tag in the given FragmentManager.
     */
    fun show(manager: FragmentManager) = show(manager, "DoubleFunctionDialog")
}
