package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class SyjTxtGenerateActivityBindingImpl extends SyjTxtGenerateActivityBinding {
    public SyjTxtGenerateActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.syjTxtGenerateVM, BR.bindClick);
    }
}
