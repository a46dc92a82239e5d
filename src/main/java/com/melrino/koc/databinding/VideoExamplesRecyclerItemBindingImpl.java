/*
 * Binds one video example row, showing the GoodsVideoExamplesBean's title.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.base.GoodsVideoExamplesBean;

public class VideoExamplesRecyclerItemBindingImpl extends BaseBinding {
    public VideoExamplesRecyclerItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.bean);
    }

    @Override
    protected void bind() {
        GoodsVideoExamplesBean item = var(BR.bean);
        // A null bean returns before any view is set, which leaves the row's previous text in
        // place.
        if (item == null) return;
        this.<TextView>v(R.id.tvTitle).setText(item.getTitle());
    }
}
