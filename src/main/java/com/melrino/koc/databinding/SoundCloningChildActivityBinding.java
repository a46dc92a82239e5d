/*
 * Abstract base for the sound cloning child screen binding. It exposes tvContent as a public final
 * TextView, taken from v(...) after the base constructor runs.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.R;

public abstract class SoundCloningChildActivityBinding extends BaseBinding {
    public final TextView tvContent;

    protected SoundCloningChildActivityBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        tvContent = v(R.id.tvContent);
    }
}
