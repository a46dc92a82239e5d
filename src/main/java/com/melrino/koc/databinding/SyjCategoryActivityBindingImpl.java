/*
 * Wires the Syj category screen. The constructor writes a fixed title and registers only the back
 * view for clicks, so every click reaching the handler calls back when a ClickProxy is set.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.ui.activity.SyjCategoryActivity;

public class SyjCategoryActivityBindingImpl extends SyjCategoryActivityBinding {
    public SyjCategoryActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.syjCategoryVM, BR.bindClick);
        this.<TextView>v(R.id.title).setText("爆款文案");
        clicks(v(R.id.back));
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        SyjCategoryActivity.ClickProxy click = var(BR.bindClick);
        if (click != null) click.back();
    }
}
