/*
 * Shows a task level item as a level prefix followed by its content. Nothing is set while the bean
 * is null.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.base.CutTaskLevelsBean;

public class ItemCutTaskLevelBindingImpl extends BaseBinding {
    public ItemCutTaskLevelBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.bean);
    }

    @Override
    protected void bind() {
        CutTaskLevelsBean item = var(BR.bean);
        if (item == null) return;
        // For example, level 3 with content "x" shows "Lv3 x".
        this.<TextView>v(R.id.tvTitle).setText("Lv" + item.getLevel() + " " + item.getContent());
    }
}
