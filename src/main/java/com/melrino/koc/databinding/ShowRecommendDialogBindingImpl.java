/*
 * Concrete recommend dialog binding that registers no variables and adds no logic.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ShowRecommendDialogBindingImpl extends ShowRecommendDialogBinding {
    public ShowRecommendDialogBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
