/*
 * Binds the voice setting dialog layout with no variables, no bind override and no click routing.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogVoiceSettingBindingImpl extends BaseBinding {
    public DialogVoiceSettingBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
