/*
 * Shows a CourseBean's title in a course list item. While the courseBean variable is null, bind
 * leaves the view unchanged.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.base.CourseBean;

public class ItemCourse2BindingImpl extends BaseBinding {
    public ItemCourse2BindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.courseBean);
    }

    @Override
    protected void bind() {
        CourseBean item = var(BR.courseBean);
        if (item == null) return;
        this.<TextView>v(R.id.tvTitle).setText(item.getTitle());
    }
}
