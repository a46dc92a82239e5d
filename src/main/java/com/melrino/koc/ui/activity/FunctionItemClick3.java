/*
 * Bridges an adapter item click to a Kotlin three-argument function. For caseId 0 the item is cast
 * to DubberListState and routed through DubberActivity.invokeDubberItemClick. For any other value
 * the function is invoked directly with the view, the item cast to MaterialCollegeCourseBean, and
 * the position.
 */
package com.melrino.koc.ui.activity;

import android.view.View;

import com.melrino.koc.base.BaseDataBindingAdapter;
import com.melrino.koc.base.DubberListState;
import com.melrino.koc.base.MaterialCollegeCourseBean;
import com.melrino.koc.ui.fragment.material.MaterialResourceFragment;

import kotlin.jvm.functions.Function3;

public final class FunctionItemClick3 implements BaseDataBindingAdapter.OnItemClickListener {
    // Selects which handler the switch below calls.
    public final int caseId;
    public final Function3 function;

    public FunctionItemClick3(Function3 function3, int caseId) {
        this.caseId = caseId;
        this.function = function3;
    }

    @Override
    public final void onItemClick(View view, Object obj, int position) {
        switch (this.caseId) {
            case 0:
                DubberActivity.invokeDubberItemClick(this.function, view, (DubberListState) obj, position);
                return;
            default:
                this.function.invoke(view, (MaterialCollegeCourseBean) obj, position);
                return;
        }
    }
}
