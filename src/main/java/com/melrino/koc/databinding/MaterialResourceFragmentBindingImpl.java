/*
 * Feeds PageBinding.bindPage with the resource view model, its refresh and load-more listeners,
 * and one of two adapters chosen by the model's observed type.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.app.Constants;
import com.melrino.koc.ui.fragment.material.MaterialResourceViewModel;

public class MaterialResourceFragmentBindingImpl extends MaterialResourceFragmentBinding {
    public MaterialResourceFragmentBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.materialResourceVM, BR.storeAdapter, BR.collegeAdapter, BR.materialRefresh, BR.materialLoadMore);
    }

    @Override
    protected void bind() {
        MaterialResourceViewModel vm = var(BR.materialResourceVM);
        // Slot 4 is used for the type, while bindPage uses slots 0 to 3 through obs. A null view
        // model skips the read entirely.
        Integer type = vm == null ? null : live(4, vm.getType());
        // The null check must come first, because comparing the Integer with the constant unboxes
        // it. A null type, or any type other than the store constant, selects the college adapter.
        boolean store = type != null && type == Constants.CATEGORY_STORE;
        bindPage(vm, var(store ? BR.storeAdapter : BR.collegeAdapter), var(BR.materialRefresh), var(BR.materialLoadMore));
    }
}
