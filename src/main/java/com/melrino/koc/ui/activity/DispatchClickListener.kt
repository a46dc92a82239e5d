/*
 * Forwards each click to a static handler chosen by an integer code, casting its two stored
 * references to the types that handler expects.
 */
package com.melrino.koc.ui.activity

import android.app.Activity
import android.view.View
import com.melrino.koc.databinding.ConfigureFragmentBinding
import com.melrino.koc.databinding.PhoneLoginActivityBinding
import com.melrino.koc.databinding.TaskVideoActivityBinding
import com.melrino.koc.ui.creation.ConfigureFragment
import com.melrino.koc.utils.showCopyNetdiskLinkToast
import kotlin.jvm.internal.Ref

/** Routes a click to one of several handlers, chosen by [which]. */
class DispatchClickListener(val first:Any?,val last:Any?,val which:Int):View.OnClickListener{

    override fun onClick(v: View) {
        // Codes 0 to 2 pick fixed handlers and any other code goes to the toast helper; a
        // mismatched pair of references throws ClassCastException only when the click happens.
        when (which) {
            0 -> PhoneLoginActivity.handlePhoneLoginClick(first as PhoneLoginActivityBinding, last as PhoneLoginActivity, v)
            1 -> TaskVideoActivity.onRetryClick(first as TaskVideoActivityBinding, last as TaskVideoActivity, v)
            2 -> ConfigureFragment.handleConfigureClick(first as ConfigureFragment, last as ConfigureFragmentBinding, v)
            else -> showCopyNetdiskLinkToast(first as Activity, last as Ref.ObjectRef<*>, v)
        }
    }
}
