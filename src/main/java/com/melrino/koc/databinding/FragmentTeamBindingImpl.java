/*
 * Shows the user's invitation code on the team screen, read from the teamFragmentVM variable.
 * Nothing is set while that variable is null.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.ui.fragment.TeamFragmentViewModel;

public class FragmentTeamBindingImpl extends FragmentTeamBinding {
    public FragmentTeamBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.teamFragmentVM);
    }

    @Override
    protected void bind() {
        TeamFragmentViewModel vm = var(BR.teamFragmentVM);
        // The code is read under slot 0 and appended after the fixed my-invitation-code label.
        if (vm != null) this.<TextView>v(R.id.teamCode).setText("我的邀请码：" + obs(0, vm.getCode()));
    }
}
