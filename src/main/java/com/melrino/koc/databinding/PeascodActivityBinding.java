/*
 * Abstract base that holds one RecyclerView in the field b, assigned once in the constructor from
 * the view id of the same name.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.melrino.koc.R;

public abstract class PeascodActivityBinding extends BaseBinding {
    public final RecyclerView b;

    protected PeascodActivityBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        b = v(R.id.b);
    }
}
