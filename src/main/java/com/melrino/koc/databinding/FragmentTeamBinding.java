/*
 * Abstract binding for the team screen that exposes the team total text and the invite friends
 * view as public fields, assigned in the constructor.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.R;

public abstract class FragmentTeamBinding extends BaseBinding {
    public final TextView teamTotal;
    public final View inviteFriends;

    protected FragmentTeamBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        teamTotal = v(R.id.teamTotal);
        inviteFriends = v(R.id.inviteFriends);
    }
}
