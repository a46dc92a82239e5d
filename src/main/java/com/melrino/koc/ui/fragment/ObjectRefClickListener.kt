/*
 * Forwards a click, together with the shared object reference, to one of three dismiss functions
 * picked by type.
 */
package com.melrino.koc.ui.fragment

import android.view.View
import com.melrino.koc.utils.dismissRecommendDialog
import com.melrino.koc.utils.dismissTaskVideoLinkInputDialog
import kotlin.jvm.internal.Ref

class ObjectRefClickListener(private val ref: Ref.ObjectRef<*>, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                TeamFragment.dismissInviteFriendsDialog(ref, v)
            }
            // Any type other than 0 or 1 reaches the last function.
            1 -> dismissRecommendDialog(ref, v)
            else -> dismissTaskVideoLinkInputDialog(ref, v)
        }
    }
}
