package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class AiImgRecordFragmentBindingImpl extends AiImgRecordFragmentBinding {
    public AiImgRecordFragmentBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.aiRecordVM, BR.recordRefresh, BR.recordLoadMore);
    }
}
