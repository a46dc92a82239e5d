/*
 * Binds the balance details screen: the paged list comes from its view model, adapter, and refresh
 * and load-more callbacks, the title comes from the view model's observed title, and back is
 * forwarded to the click proxy.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.ui.cloudcut.CloudCutBalanceDetailsActivity;
import com.melrino.koc.ui.cloudcut.CloudCutBalanceDetailsViewModel;

public class CloudCutBalanceDetailsActivityBindingImpl extends PageBinding {
    public CloudCutBalanceDetailsActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.balanceDetailsVM, BR.bindClick, BR.adapter, BR.refresh, BR.loadMore);
        clicks(v(R.id.back));
    }

    @Override
    protected void bind() {
        CloudCutBalanceDetailsViewModel vm = var(BR.balanceDetailsVM);
        bindPage(vm, var(BR.adapter), var(BR.refresh), var(BR.loadMore));
        // The title is observed in slot 4 and is set only when the view model is present.
        if (vm != null) ((TextView) v(R.id.title)).setText(obs(4, vm.getTitle()));
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        CloudCutBalanceDetailsActivity.ClickProxy click = var(BR.bindClick);
        if (click != null) click.back();
    }
}
