/*
 * Abstract binding for the profile screen that exposes the team and VIP info text views as public
 * fields, assigned in the constructor after the base binding is built.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.R;

public abstract class FragmentMyBinding extends BaseBinding {
    public final TextView myTeam;
    public final TextView myVipInfo;

    protected FragmentMyBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        myTeam = v(R.id.myTeam);
        myVipInfo = v(R.id.myVipInfo);
    }
}
