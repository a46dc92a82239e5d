/*
 * Fills a help center child list from the view model's request result. The data is pushed into
 * whatever adapter the RecyclerView already holds.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.base.BaseDataBindingAdapter;
import com.melrino.koc.request.RequestResult;
import com.melrino.koc.ui.fragment.HelpCenterChildViewModel;
import java.util.List;

public class HelpCenterChildFragmentBindingImpl extends HelpCenterChildFragmentBinding {
    public HelpCenterChildFragmentBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.helpChildVM);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void bind() {
        HelpCenterChildViewModel vm = var(BR.helpChildVM);
        if (vm == null) return;
        RequestResult<?> result = live(0, vm.getResult());
        // The list is submitted only for a successful result, and only when the RecyclerView
        // already holds a BaseDataBindingAdapter. The data is cast unchecked to a list of objects,
        // so its element type must match what that adapter expects.
        if (result != null && result.getStatus().getSuccess() && recyclerView.getAdapter() instanceof BaseDataBindingAdapter) {
            ((BaseDataBindingAdapter<Object, ?, ?>) recyclerView.getAdapter()).submitList((List<Object>) result.getData());
        }
    }
}
