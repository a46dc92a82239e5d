/*
 * Abstract binding for the verify card screen that looks up the NeedRefreshLayout b and the
 * RecyclerView a once and exposes them as fields.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.melrino.koc.R;
import com.melrino.koc.helperservice.NeedRefreshLayout;

public abstract class CloudCutVerityCardActivityBinding extends BaseBinding {
    public final NeedRefreshLayout b;
    public final RecyclerView a;

    protected CloudCutVerityCardActivityBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        b = v(R.id.b);
        a = v(R.id.a);
    }
}
