/*
 * Abstract base for the sound cloning screen binding. It exposes tvAudioPath as a public final
 * TextView, set from v(...) once the base constructor has the variable ids.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.R;

public abstract class SoundCloningActivityBinding extends BaseBinding {
    public final TextView tvAudioPath;

    protected SoundCloningActivityBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        tvAudioPath = v(R.id.tvAudioPath);
    }
}
