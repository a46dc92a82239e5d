/*
 * Bridges an adapter child click to a Kotlin four-argument function through a static helper chosen
 * by caseId. Case 0 casts the item to DubberListState for DubberActivity. Any other value casts it
 * to GoodsVideoExamplesBean for GoodsVideoExamplesActivity.
 */
package com.melrino.koc.ui.activity;

import android.view.View;

import com.melrino.koc.base.BaseDataBindingAdapter;
import com.melrino.koc.base.DubberListState;
import com.melrino.koc.base.GoodsVideoExamplesBean;

import kotlin.jvm.functions.Function4;

public final class FunctionItemClick4 implements BaseDataBindingAdapter.OnChildClickListener {
    // Selects which handler the switch below calls.
    public final int caseId;
    public final Function4 function;

    public FunctionItemClick4(Function4 function4, int caseId) {
        this.caseId = caseId;
        this.function = function4;
    }

    /**
     * Both views and the position pass through unchanged; only the item is cast.
     */
    @Override
    public final void onChildClick(View view, View view2, Object obj, int position) {
        switch (this.caseId) {
            case 0:
                DubberActivity.invokeDubberChildClick(this.function, view, view2, (DubberListState) obj, position);
                return;
            default:
                GoodsVideoExamplesActivity.invokeExampleChildClick(this.function, view, view2, (GoodsVideoExamplesBean) obj, position);
                return;
        }
    }
}
