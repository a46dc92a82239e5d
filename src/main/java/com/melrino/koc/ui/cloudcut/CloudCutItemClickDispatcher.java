/*
 * Adapts an adapter item-click event to one of two static handlers, each given the stored Kotlin
 * Function3 callback plus the clicked view, item and position. Unlike the screen-based dispatchers
 * it keeps no screen object; the callback is its only state besides branch.
 */
package com.melrino.koc.ui.cloudcut;

import android.view.View;

import com.melrino.koc.base.BaseDataBindingAdapter;
import com.melrino.koc.base.CloudCutTaskBean;
import com.melrino.koc.base.MaterialCollegeCourseBean;
import com.melrino.koc.ui.fragment.material.MaterialResourceFragment;

import kotlin.jvm.functions.Function3;

// Forwards each item click, together with the wrapped callback, to the handler selected by branch.
public final class CloudCutItemClickDispatcher implements BaseDataBindingAdapter.OnItemClickListener {
    public final Function3 function;
    public final int branch;

    public CloudCutItemClickDispatcher(Function3 function, int branch) {
        this.branch = branch;
        this.function = function;
    }

    @Override
    public final void onItemClick(View view, Object item, int position) {
        switch (branch) {
            case 0:
                // The item must be a CloudCutTaskBean here, while any non-zero branch expects a
                // MaterialCollegeCourseBean; a mismatch throws ClassCastException.
                CloudCutTaskChildFragment.invokeItemClick(function, view, (CloudCutTaskBean) item, position);
                return;
            default:
                MaterialResourceFragment.invokeMaterialItemClick(function, view, (MaterialCollegeCourseBean) item, position);
                return;
        }
    }
}
