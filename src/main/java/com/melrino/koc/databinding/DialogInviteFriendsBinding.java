/*
 * Base class for the invite-friends dialog binding. It exposes the inviteCode text view and the
 * copy and close buttons as final public fields, with no bind or click logic at this level.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.R;

public abstract class DialogInviteFriendsBinding extends BaseBinding {
    public final TextView inviteCode;
    public final View btnCopy;
    public final View btnClose;

    protected DialogInviteFriendsBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        inviteCode = v(R.id.inviteCode);
        btnCopy = v(R.id.btnCopy);
        btnClose = v(R.id.btnClose);
    }
}
