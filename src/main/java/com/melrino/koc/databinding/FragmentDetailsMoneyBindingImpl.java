/*
 * Binds the money details page by passing its four variables straight to bindPage: the request,
 * the adapter and the refresh and load-more listeners. They go in the same order they were
 * registered in the constructor.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class FragmentDetailsMoneyBindingImpl extends PageBinding {
    public FragmentDetailsMoneyBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.moneyDetailsRequest, BR.moneyDetailsAdapter, BR.detailsMoneyRefresh, BR.detailsMoneyLoadMore);
    }

    @Override
    protected void bind() {
        bindPage(var(BR.moneyDetailsRequest), var(BR.moneyDetailsAdapter), var(BR.detailsMoneyRefresh), var(BR.detailsMoneyLoadMore));
    }
}
