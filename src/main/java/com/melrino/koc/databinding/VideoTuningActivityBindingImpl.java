/*
 * Video tuning screen binding that declares no variables and adds no bind step or click handling.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class VideoTuningActivityBindingImpl extends BaseBinding {
    public VideoTuningActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
