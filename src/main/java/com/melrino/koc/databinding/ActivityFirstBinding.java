/*
 * Abstract binding for the first screen that looks up noTipsView and goodsEntryView once in its
 * constructor and exposes them as public final fields for subclasses and callers.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.R;

public abstract class ActivityFirstBinding extends BaseBinding {
    public final View noTipsView;
    public final View goodsEntryView;

    protected ActivityFirstBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        noTipsView = v(R.id.noTipsView);
        goodsEntryView = v(R.id.goodsEntryView);
    }
}
