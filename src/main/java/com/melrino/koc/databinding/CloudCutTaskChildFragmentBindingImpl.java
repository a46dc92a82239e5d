/*
 * Binds one task tab's paged list from its view model, adapter, and refresh and load-more
 * callbacks; this binding has no clicks.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.ui.cloudcut.CloudCutTaskChildViewModel;

public class CloudCutTaskChildFragmentBindingImpl extends PageBinding {
    public CloudCutTaskChildFragmentBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.cloudCutTaskChildVM, BR.taskListAdapter, BR.refresh, BR.loadMore);
        // The recycler view gets a vertical linear layout once at construction, because a
        // RecyclerView shows nothing without a layout manager.
        this.<RecyclerView>v(R.id.recyclerView).setLayoutManager(new LinearLayoutManager(root.getContext()));
    }

    @Override
    protected void bind() {
        CloudCutTaskChildViewModel vm = var(BR.cloudCutTaskChildVM);
        bindPage(vm, var(BR.taskListAdapter), var(BR.refresh), var(BR.loadMore));
    }
}
