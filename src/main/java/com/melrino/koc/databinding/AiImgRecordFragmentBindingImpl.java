package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.helperservice.PageRefreshLayout;
import com.melrino.koc.ui.creation.AiRecordViewModel;

public class AiImgRecordFragmentBindingImpl extends AiImgRecordFragmentBinding {
    public AiImgRecordFragmentBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.aiRecordVM, BR.recordRefresh, BR.recordLoadMore);
    }

    @Override
    protected void bind() {
        PageRefreshLayout layout = v(R.id.refreshLayout);
        layout.setListeners(var(BR.recordRefresh), var(BR.recordLoadMore));
        PageBindings.bind(this, this.<AiRecordViewModel>var(BR.aiRecordVM), recyclerView, layout);
    }
}
