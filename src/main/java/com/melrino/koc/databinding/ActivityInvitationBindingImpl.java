/*
 * Binds the invitation screen: the invitation code text comes from InvitationStates, and two
 * clickable views are forwarded by position to the bound ClickProxy.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.ui.activity.InvitationActivity;
import com.melrino.koc.ui.activity.InvitationStates;

public class ActivityInvitationBindingImpl extends BaseBinding {
    public ActivityInvitationBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.invitationStates, BR.invitationRequest, BR.invitationClick);
        clicks(v(R.id.invitationBack), v(R.id.invitationCopy));
    }

    @Override
    protected void bind() {
        InvitationStates states = var(BR.invitationStates);
        // With no states object bound, the code view keeps its previous text.
        if (states != null) this.<TextView>v(R.id.invitationCode).setText(obs(0, states.getCode()));
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        InvitationActivity.ClickProxy click = var(BR.invitationClick);
        if (click == null) return;
        // Id 0 is the back view; any other id, which is the copy view, calls copyCode.
        if (sourceId == 0) click.back();
        else click.copyCode();
    }
}
