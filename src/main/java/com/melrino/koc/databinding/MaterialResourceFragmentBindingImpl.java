package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class MaterialResourceFragmentBindingImpl extends MaterialResourceFragmentBinding {
    public MaterialResourceFragmentBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.materialResourceVM, BR.storeAdapter, BR.collegeAdapter, BR.materialRefresh, BR.materialLoadMore);
    }
}
