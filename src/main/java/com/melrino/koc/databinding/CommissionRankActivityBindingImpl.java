/*
 * Feeds the commission rank list. The view model's submit value is read through observable slot 0
 * and passed, with the adapter variable, to PageBinding.submit for the recyclerView.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.ui.activity.HelpCenterViewModel;

public class CommissionRankActivityBindingImpl extends BaseBinding {
    public CommissionRankActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.commissionRankVM, BR.commissionRankDataAdapter);
    }

    @Override
    protected void bind() {
        HelpCenterViewModel vm = var(BR.commissionRankVM);
        // Without a view model nothing is submitted, and the list is left as it was.
        if (vm != null) PageBinding.submit(v(R.id.recyclerView), var(BR.commissionRankDataAdapter), obs(0, vm.getSubmit()));
    }
}
