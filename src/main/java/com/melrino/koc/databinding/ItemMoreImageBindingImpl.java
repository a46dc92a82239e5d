/*
 * Shows one selectable image with its selected state in a list item. Nothing is set while the
 * moreImageData variable is null.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.ui.fragment.MoreImageData;

public class ItemMoreImageBindingImpl extends BaseBinding {
    public ItemMoreImageBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.moreImageData);
    }

    @Override
    protected void bind() {
        MoreImageData item = var(BR.moreImageData);
        if (item == null) return;
        Images.show(v(R.id.ivPic), item.getUrl());
        // A true flag shows the selected label and a false flag shows the unselected label.
        this.<TextView>v(R.id.tvSelect).setText(item.getBoolean() ? "已选" : "未选");
    }
}
