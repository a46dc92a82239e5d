/*
 * Binds the center fragment by switching between a gate view and the main layout from the observed
 * center flag, and forwards two clicks to the click proxy.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.ui.activity.MainActivityStates;
import com.melrino.koc.ui.fragment.CenterFragment;

public class CenterFragmentBindingImpl extends BaseBinding {
    public CenterFragmentBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.centerVM, BR.bindClick);
        clicks(v(R.id.centerOpenVip), v(R.id.centerCdk));
    }

    @Override
    protected void bind() {
        MainActivityStates vm = var(BR.centerVM);
        // A null view model, or a false or null flag, counts as false, which shows the gate and
        // hides the layout.
        boolean center = vm != null && Boolean.TRUE.equals(obs(0, vm.getCenter()));
        v(R.id.centerGate).setVisibility(center ? View.GONE : View.VISIBLE);
        v(R.id.centerLayout).setVisibility(center ? View.VISIBLE : View.GONE);
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        CenterFragment.ClickProxy click = var(BR.bindClick);
        if (click == null) return;
        // Id 0 opens VIP; any other id calls activateCdk.
        if (sourceId == 0) click.openVip();
        else click.activateCdk();
    }
}
