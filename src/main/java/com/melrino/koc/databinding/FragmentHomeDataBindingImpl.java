/*
 * Binds the home data list by passing its four variables (request, adapter, refresh and load-more)
 * to the shared bindPage step, in the same order the constructor registers them.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class FragmentHomeDataBindingImpl extends FragmentHomeDataBinding {
    public FragmentHomeDataBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.homeDataRequest, BR.homeFragmentAdapter, BR.homeFragmentDataGoodsRefresh, BR.homeFragmentDataGoodsLoadMore);
    }

    @Override
    protected void bind() {
        bindPage(var(BR.homeDataRequest), var(BR.homeFragmentAdapter), var(BR.homeFragmentDataGoodsRefresh), var(BR.homeFragmentDataGoodsLoadMore));
    }
}
