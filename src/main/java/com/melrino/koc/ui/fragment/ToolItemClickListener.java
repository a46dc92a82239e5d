/*
 * Adapts an adapter item click to one of three handlers picked by kind, casting the stored target
 * and the bean for each branch. Kind 0 holds a three-argument Kotlin function as its target, while
 * the other kinds hold a fragment.
 */
package com.melrino.koc.ui.fragment;

import android.view.View;

import com.melrino.koc.base.BaseDataBindingAdapter;
import com.melrino.koc.base.CutTaskListBean;
import com.melrino.koc.base.HomeTaskState;
import com.melrino.koc.base.ToolMenuBean;

import kotlin.jvm.functions.Function3;

public final class ToolItemClickListener implements BaseDataBindingAdapter.OnItemClickListener {
    public final int kind;
    /**
     * Held as Object because it is a function for kind 0, a TaskChildFragment for kind 1 and a
     * ToolFragment for any other kind.
     */
    public final Object target;

    public ToolItemClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.melrino.koc.base.BaseDataBindingAdapter.OnItemClickListener
    public final void onItemClick(View view, Object bean, int position) {
        switch (this.kind) {
            case 0:
                // The function is passed to a static helper along with the view, the HomeTaskState
                // bean and its position.
                HomeFragmentDataView.invokeItemClick((Function3) this.target, view, (HomeTaskState) bean, position);
                return;
            case 1:
                ((TaskChildFragment) this.target).onTaskItemClick(view, (CutTaskListBean) bean, position);
                return;
            default:
                ToolFragment.onMenuItemClick((ToolFragment) this.target, view, (ToolMenuBean) bean, position);
                return;
        }
    }
}
