package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class ShortVideoFragmentBindingImpl extends ShortVideoFragmentBinding {
    public ShortVideoFragmentBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.shortVideoVM, BR.shortVideoAdapter, BR.refresh, BR.loadMore);
    }
}
