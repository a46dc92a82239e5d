/*
 * Abstract base for the short video details binding. It exposes the payHint TextView and the
 * bigImage view, both filled from v(...) after the variable ids go to BaseBinding.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.R;

public abstract class ShortVideoDetailsActivityBinding extends BaseBinding {
    public final TextView payHint;
    public final View bigImage;

    protected ShortVideoDetailsActivityBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        payHint = v(R.id.payHint);
        bigImage = v(R.id.bigImage);
    }
}
