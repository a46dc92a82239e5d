/*
 * Fills a course row from the MaterialCollegeCourseBean in bean: the cover URL goes to ivPic
 * through Images.show and the title goes into tvTitle. With no item set, the bind returns and the
 * row keeps its previous content.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.base.MaterialCollegeCourseBean;

public class MaterialRecyclerItemBindingImpl extends BaseBinding {
    public MaterialRecyclerItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.bean);
    }

    @Override
    protected void bind() {
        MaterialCollegeCourseBean item = var(BR.bean);
        if (item == null) return;
        Images.show(v(R.id.ivPic), item.getCover());
        this.<TextView>v(R.id.tvTitle).setText(item.getTitle());
    }
}
