package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class PeascodVideoPreviewActivityBindingImpl extends PeascodVideoPreviewActivityBinding {
    public PeascodVideoPreviewActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.peascodVideoPreviewVM, BR.bindClick);
    }
}
