/*
 * Adapts adapter item clicks and child-view clicks to screen handlers, with kind choosing the
 * item-click branch and the stored target cast for each branch. Child clicks ignore kind and treat
 * the target as a four-argument Kotlin function, so an instance used for child clicks must hold
 * such a function.
 */
package com.melrino.koc.ui.fragment;

import android.view.View;

import com.melrino.koc.adapter.MoreImageAdapter;
import com.melrino.koc.base.BaseDataBindingAdapter;
import com.melrino.koc.base.HomeTaskState;
import com.melrino.koc.base.QuestionBean;

import kotlin.jvm.functions.Function4;

public final class AdapterItemListener implements BaseDataBindingAdapter.OnItemClickListener, BaseDataBindingAdapter.OnChildClickListener {
    public final int kind;
    public final Object target;

    public AdapterItemListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.melrino.koc.base.BaseDataBindingAdapter.OnItemClickListener
    public final void onItemClick(View view, Object bean, int position) {
        switch (this.kind) {
            case 0:
                HelpCenterChildFragment.onItemClicked((HelpCenterChildFragment) this.target, view, (QuestionBean) bean, position);
                return;
            // Every kind other than 0 takes this branch, which expects a MoreImageAdapter target
            // and a MoreImageData bean.
            default:
                SourceMoreImageFragment.onImageItemClick((MoreImageAdapter) this.target, view, (MoreImageData) bean, position);
                return;
        }
    }

    @Override // com.melrino.koc.base.BaseDataBindingAdapter.OnChildClickListener
    public final void onChildClick(View holder, View view, Object bean, int position) {
        // Kind plays no part here; the holder view and the clicked view pass through unchanged,
        // with the bean cast to HomeTaskState.
        HomeFragmentDataView.invokeChildClick((Function4) this.target, holder, view, (HomeTaskState) bean, position);
    }
}
