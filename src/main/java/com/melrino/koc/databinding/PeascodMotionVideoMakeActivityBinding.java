/*
 * Abstract base that caches two views in public final fields at construction: a as a plain View
 * and c as a RecyclerView, each assigned with the id of the same name.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.melrino.koc.R;

public abstract class PeascodMotionVideoMakeActivityBinding extends BaseBinding {
    public final View a;
    public final RecyclerView c;

    protected PeascodMotionVideoMakeActivityBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        a = v(R.id.a);
        c = v(R.id.c);
    }
}
