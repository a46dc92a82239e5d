/*
 * Adapts an adapter item click to one of two list handlers picked by kind, each of which receives
 * the stored three-argument Kotlin function along with the view, the bean and its position. Only
 * the bean cast differs between branches.
 */
package com.melrino.koc.ui.fragment;

import android.view.View;

import com.melrino.koc.base.BaseDataBindingAdapter;
import com.melrino.koc.base.DubberListState;
import com.melrino.koc.base.SYJInfoBean;

import kotlin.jvm.functions.Function3;

public final class ItemClickFunctionListener implements BaseDataBindingAdapter.OnItemClickListener {
    public final int kind;
    /**
     * Passed to the handler unchanged; this class never calls it directly.
     */
    public final Function3 target;

    public ItemClickFunctionListener(Function3 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.melrino.koc.base.BaseDataBindingAdapter.OnItemClickListener
    public final void onItemClick(View view, Object bean, int position) {
        switch (this.kind) {
            case 0:
                DubberListFragment.invokeItemClick(this.target, view, (DubberListState) bean, position);
                return;
            // Any kind other than 0 expects SYJInfoBean items.
            default:
                SyjCategoryFragment.invokeItemClick(this.target, view, (SYJInfoBean) bean, position);
                return;
        }
    }
}
