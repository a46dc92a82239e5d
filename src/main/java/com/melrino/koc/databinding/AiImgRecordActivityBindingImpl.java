package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class AiImgRecordActivityBindingImpl extends AiImgRecordActivityBinding {
    public AiImgRecordActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.aiImgRecordVM, BR.aiImgClick);
    }
}
