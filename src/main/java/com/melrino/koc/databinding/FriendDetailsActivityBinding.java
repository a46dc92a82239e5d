/*
 * Abstract binding for the friend details screen that exposes the empty-state view as a public
 * field, assigned in the constructor.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.R;

public abstract class FriendDetailsActivityBinding extends BaseBinding {
    public final View empty;

    protected FriendDetailsActivityBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        empty = v(R.id.empty);
    }
}
