/*
 * Picks one of two click handlers by type and passes the view on. The three constructor arguments
 * are untyped, so their order must match the branch that type selects, or the casts throw
 * ClassCastException.
 */
package com.melrino.koc.ui.fragment

import android.app.Activity
import android.view.View
import com.melrino.koc.databinding.DialogCdkBinding
import com.melrino.koc.databinding.DialogInviteFriendsBinding
import com.melrino.koc.utils.OnMyDialogListener
import com.melrino.koc.utils.confirmVipCdkInput
import kotlin.jvm.internal.Ref

class MultiDialogClickListener(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Type 0 expects a fragment, an invite binding and a ref. Any other value takes the CDK
        // branch, which expects a binding, an activity and a listener.
        if (type == 0) {
            TeamFragment.handleInviteFriendsClick(
                (first as TeamFragment),
                (second as DialogInviteFriendsBinding),
                (third as Ref.ObjectRef<*>),
                v
            )
        } else {
            confirmVipCdkInput(
                (first as DialogCdkBinding),
                (second as Activity),
                (third as OnMyDialogListener),
                v
            )
        }
    }
}
