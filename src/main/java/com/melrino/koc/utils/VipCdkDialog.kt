// The CDK dialog in its (activity, listener) call form (smallest form; the "shell" group owns the utils dialogs).
package com.melrino.koc.utils

import android.app.Activity
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.melrino.koc.R
import com.melrino.koc.databinding.DialogCdkBinding
import com.melrino.koc.reform.showToast

fun showVipCDK(activity: Activity, listener: OnMyDialogListener?): AlertDialog {
    val alertDialog = AlertDialog.Builder(activity).create()
    val dialogBinding = DataBindingUtil.inflate<DialogCdkBinding>(LayoutInflater.from(activity), R.layout.dialog_cdk, null, false)
    dialogBinding.apply {
        tvDialogTitle.text = "填写激活码使用"
        etDialogInput.hint = "请输入6位激活码"
        tvDialogConfirm.text = "确认激活"
        tvDialogConfirm.setOnClickListener {
            val cdk = etDialogInput.text.toString()
            if (cdk.isEmpty()) activity.showToast("请输入激活码") else listener?.onConfirmClick(cdk)
        }
        tvDialogToContact.setOnClickListener { listener?.onCancelClick() }
        btnClose.setOnClickListener { alertDialog.dismiss() }
    }
    alertDialog.setView(dialogBinding.root)
    alertDialog.show()
    return alertDialog
}
