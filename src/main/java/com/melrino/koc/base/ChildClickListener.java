/*
 * Routes a view click to one of two static handlers, chosen by kind. Kind 0 sends it to
 * BaseDataBindingAdapter's child-click dispatch, with target as the adapter and argument as its
 * view holder. Any other kind calls CloudCutTaskDetailsActivity.copyTagOnClick, with the activity
 * as target and a String as argument.
 */
package com.melrino.koc.base;

import android.view.View;

import com.melrino.koc.ui.cloudcut.CloudCutTaskDetailsActivity;

public final class ChildClickListener implements View.OnClickListener {
    // Selects which target handles the click
    public final int kind;
    public final Object target;
    public final Object argument;

    public ChildClickListener(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                BaseDataBindingAdapter.dispatchChildClick(((BaseDataBindingAdapter)this.target), ((BaseDataBindingAdapter.BaseBindingViewHolder)this.argument), v);
                break;
            }
            default: {
                // Every kind except 0 lands here, so target must be the activity and argument a
                // String.
                CloudCutTaskDetailsActivity.copyTagOnClick(((CloudCutTaskDetailsActivity)this.target), ((String)this.argument), v);
            }
        }
    }
}
