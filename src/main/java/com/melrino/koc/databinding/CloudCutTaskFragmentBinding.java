/*
 * Abstract binding for the task fragment that looks up the recycler view with id c once and
 * exposes it as field c.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.melrino.koc.R;

public abstract class CloudCutTaskFragmentBinding extends BaseBinding {
    public final RecyclerView c;

    protected CloudCutTaskFragmentBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        c = v(R.id.c);
    }
}
