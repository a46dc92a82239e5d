package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class PeascodDubbingActivityBindingImpl extends PeascodDubbingActivityBinding {
    public PeascodDubbingActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.peascodDubbingVM, BR.bindClick);
    }
}
