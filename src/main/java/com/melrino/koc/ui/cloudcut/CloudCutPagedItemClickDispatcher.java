/*
 * Adapts an adapter item-click event to one of two static handlers, handing each the stored Kotlin
 * Function3 callback with the clicked view, item and position. Branch picks the handler and fixes
 * the expected item type.
 */
package com.melrino.koc.ui.cloudcut;

import android.view.View;

import com.melrino.koc.base.BaseDataBindingAdapter;
import com.melrino.koc.base.CloudCutTaskBean;
import com.melrino.koc.ui.fragment.MyFragment;

import kotlin.jvm.functions.Function3;

// Forwards each item click, together with the wrapped callback, to the handler selected by branch.
public final class CloudCutPagedItemClickDispatcher implements BaseDataBindingAdapter.OnItemClickListener {
    public final Function3 function;
    public final int branch;

    public CloudCutPagedItemClickDispatcher(Function3 function, int branch) {
        this.branch = branch;
        this.function = function;
    }

    @Override
    public final void onItemClick(View view, Object item, int position) {
        switch (branch) {
            case 0:
                CloudCutTaskFragment.invokeItemClick(function, view, (CloudCutTaskBean) item, position);
                return;
            default:
                // Any branch other than 0 casts the item to MyFragment.Companion.MyViewState, so
                // list items of another type fail here.
                MyFragment.invokeItemClick(function, view, (MyFragment.Companion.MyViewState) item, position);
                return;
        }
    }
}
