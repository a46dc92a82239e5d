package com.melrino.koc.ui.fragment;

import android.view.View;

import com.melrino.koc.base.BaseDataBindingAdapter;
import com.melrino.koc.base.DubberListState;
import com.melrino.koc.base.SYJInfoBean;

import kotlin.jvm.functions.Function3;

/**
 * Forwards adapter item clicks to a stored Function3. kind 0 casts the item to DubberListState;
 * any other kind casts it to SYJInfoBean, throwing ClassCastException on mismatch.
 */
public final class ItemClickFunctionListener implements BaseDataBindingAdapter.OnItemClickListener {
    public final int kind;
    public final Function3 target;

    public ItemClickFunctionListener(Function3 function3, int i) {
        this.kind = i;
        this.target = function3;
    }

    @Override // com.melrino.koc.base.BaseDataBindingAdapter.OnItemClickListener
    public final void onItemClick(View view, Object obj, int i) {
        switch (this.kind) {
            case 0:
                DubberListFragment.invokeItemClick(this.target, view, (DubberListState) obj, i);
                return;
            default:
                SyjCategoryFragment.invokeItemClick(this.target, view, (SYJInfoBean) obj, i);
                return;
        }
    }
}
