/*
 * Abstract paged-list base that also exposes the two tab text views as public final fields, both
 * looked up once when the binding is built.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.R;

public abstract class MyTaskListActivityBinding extends PageBinding {
    public final TextView tvDouyinTab;
    public final TextView tvKuaishouTab;

    protected MyTaskListActivityBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        tvDouyinTab = v(R.id.tvDouyinTab);
        tvKuaishouTab = v(R.id.tvKuaishouTab);
    }
}
