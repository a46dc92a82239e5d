package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class SyjCategoryFragmentBindingImpl extends BaseBinding {
    public SyjCategoryFragmentBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.syjCategoryFVM, BR.homeFragmentAdapter, BR.homeFragmentDataGoodsRefresh, BR.homeFragmentDataGoodsLoadMore);
    }
}
