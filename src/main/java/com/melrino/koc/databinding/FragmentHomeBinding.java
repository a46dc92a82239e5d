/*
 * Abstract binding for the home screen that exposes two text views as public fields. Both are
 * assigned in the constructor after the base binding has been built with the given variable ids.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.R;

public abstract class FragmentHomeBinding extends BaseBinding {
    public final TextView homeDelivery;
    public final TextView homeRecharges;

    protected FragmentHomeBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        homeDelivery = v(R.id.homeDelivery);
        homeRecharges = v(R.id.homeRecharges);
    }
}
