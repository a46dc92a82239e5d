/*
 * Fills one cut-task list row by copying the title of the CutTaskListBean held under BR.bean into
 * tvTitle. A null bean returns early, and the row keeps its previous text.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.base.CutTaskListBean;

public class CutTaskRecyclerItemBindingImpl extends BaseBinding {
    public CutTaskRecyclerItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.bean);
    }

    @Override
    protected void bind() {
        CutTaskListBean item = var(BR.bean);
        if (item == null) return;
        this.<TextView>v(R.id.tvTitle).setText(item.getTitle());
    }
}
