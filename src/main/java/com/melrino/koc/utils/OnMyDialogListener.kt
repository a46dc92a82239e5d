// Answer of the app's confirm/cancel dialogs.
package com.melrino.koc.utils

interface OnMyDialogListener {
    fun onConfirmClick(value: Any)
    fun onCancelClick()
}
