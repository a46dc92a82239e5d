/*
 * Abstract binding for the video screen that exposes the default and popup layouts as public final
 * fields, looked up once in its constructor.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.R;

public abstract class ActivityVideoBinding extends BaseBinding {
    public final View layoutDefault;
    public final View layoutPopup;

    protected ActivityVideoBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        layoutDefault = v(R.id.layoutDefault);
        layoutPopup = v(R.id.layoutPopup);
    }
}
