/*
 * Base binding of the team screen: resolves the back view once at construction and forwards the
 * subclass's variable ids.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.R;

public abstract class TeamActivityBinding extends BaseBinding {
    public final View back;

    protected TeamActivityBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        back = v(R.id.back);
    }
}
