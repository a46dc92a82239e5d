/*
 * Abstract binding for the AI image record screen that looks up the two video-type tabs and the
 * ViewPager2 once, so callers reach them as fields.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.melrino.koc.R;

public abstract class AiImgRecordActivityBinding extends BaseBinding {
    public final TextView tvVideoLink;
    public final TextView tvVideoLocal;
    public final ViewPager2 viewPager;

    protected AiImgRecordActivityBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        tvVideoLink = v(R.id.tvVideoLink);
        tvVideoLocal = v(R.id.tvVideoLocal);
        viewPager = v(R.id.viewPager);
    }
}
