/*
 * Binds the AI record fragment's paged list from its view model and its refresh and load-more
 * callbacks.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.ui.creation.AiRecordViewModel;

public class AiImgRecordFragmentBindingImpl extends AiImgRecordFragmentBinding {
    public AiImgRecordFragmentBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.aiRecordVM, BR.recordRefresh, BR.recordLoadMore);
    }

    @Override
    protected void bind() {
        // The adapter passed is whatever the recycler view holds at bind time, which is null if
        // none has been set yet.
        bindPage(this.<AiRecordViewModel>var(BR.aiRecordVM), recyclerView.getAdapter(), var(BR.recordRefresh), var(BR.recordLoadMore));
    }
}
