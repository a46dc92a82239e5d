/*
 * Shows the user's nickname and invitation code on the distribution page from DistrbutionStates.
 * User info is read through observable slot 0 and the code through slot 1.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.base.UserInfoState;
import com.melrino.koc.ui.fragment.DistrbutionStates;

public class FragmentDistributionBindingImpl extends FragmentDistributionBinding {
    public FragmentDistributionBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.distrbutionStates);
    }

    @Override
    protected void bind() {
        DistrbutionStates states = var(BR.distrbutionStates);
        if (states == null) return;
        UserInfoState user = obs(0, states.getUserInfo());
        // Missing user info sets the nickname to an empty string instead of leaving the old text
        // in place.
        this.<TextView>v(R.id.nickName).setText(user == null ? "" : user.getNickName());
        // The code value is appended to a fixed label prefix by string concatenation.
        this.<TextView>v(R.id.userCode).setText("邀请码：" + obs(1, states.getUserCode()));
    }
}
