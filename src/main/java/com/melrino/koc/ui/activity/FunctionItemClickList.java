/*
 * Bridges an adapter child click to a Kotlin four-argument function. Case 0 casts the item to
 * ClassificationIdList and goes through DubberDetailsActivity's helper. Any other value invokes
 * the function directly with both views, the item cast to HomeTaskState, and the position.
 */
package com.melrino.koc.ui.activity;

import android.view.View;

import com.melrino.koc.base.BaseDataBindingAdapter;
import com.melrino.koc.base.ClassificationIdList;
import com.melrino.koc.base.HomeTaskState;

import kotlin.jvm.functions.Function4;

public final class FunctionItemClickList implements BaseDataBindingAdapter.OnChildClickListener {
    // Selects which handler the switch below calls.
    public final int caseId;
    public final Function4 function;

    public FunctionItemClickList(Function4 function4, int caseId) {
        this.caseId = caseId;
        this.function = function4;
    }

    @Override
    public final void onChildClick(View view, View view2, Object obj, int position) {
        switch (this.caseId) {
            case 0:
                DubberDetailsActivity.invokeClassificationChildClick(this.function, view, view2, (ClassificationIdList) obj, position);
                return;
            default:
                this.function.invoke(view, view2, (HomeTaskState) obj, position);
                return;
        }
    }
}
