/*
 * Shows a HomeTaskState's title in a home list item. While the homeBean variable is null, bind
 * leaves the view unchanged.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.base.HomeTaskState;

public class ItemHomeBindingImpl extends BaseBinding {
    public ItemHomeBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.homeBean);
    }

    @Override
    protected void bind() {
        HomeTaskState item = var(BR.homeBean);
        if (item == null) return;
        this.<TextView>v(R.id.tvTitle).setText(item.getTitle());
    }
}
