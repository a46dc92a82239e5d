// Activity base that asks for one runtime permission at a time and reports the outcome.
package com.melrino.koc.base

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

abstract class PermissionBaseActivity : AppCompatActivity() {
    private var onGranted: (() -> Unit)? = null
    /**
     * Registered while the activity is being constructed, before it starts, as
     * registerForActivityResult requires.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        onPermissionResult(this, it)
    }

    open fun permissionSuccess() {}

    open fun permissionFail() {}

    fun _requestPermission(permission: String) {
        permissionLauncher.launch(permission)
    }

    /**
     * Runs granted at once when the permission is already held. Otherwise it stores granted,
     * replacing any earlier pending block, and asks for the permission.
     */
    fun checkPermission(permission: String = Manifest.permission.WRITE_EXTERNAL_STORAGE, granted: () -> Unit) {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            granted()
        } else {
            onGranted = granted
            _requestPermission(permission)
        }
    }

    companion object {
        @JvmStatic
        fun onPermissionResult(activity: PermissionBaseActivity, granted: Boolean) {
            val pending = activity.onGranted
            // Cleared before use, so a later result cannot run the same block again.
            activity.onGranted = null
            if (granted) {
                // invoke() returns Unit when a block is pending, so permissionSuccess runs only
                // when none is, as after a direct _requestPermission call.
                pending?.invoke() ?: activity.permissionSuccess()
            } else {
                // A denial drops the pending block without running it.
                activity.permissionFail()
            }
        }
    }
}
