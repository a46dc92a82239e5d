/*
 * Concrete task child fragment binding that registers BR.aiRecordVM as its only variable and adds
 * no logic.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class TaskChildFragmentBindingImpl extends TaskChildFragmentBinding {
    public TaskChildFragmentBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.aiRecordVM);
    }
}
