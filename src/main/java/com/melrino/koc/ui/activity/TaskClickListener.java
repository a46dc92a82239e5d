/*
 * Item-click listener built around a three-argument Kotlin function. Type 0 calls the function
 * directly with the view, the item as a HomeTaskState and the position. Any other type passes the
 * function to WxMoneyActivity.onMoneyItemClick together with the item as a WxMoneySelectState.
 */
package com.melrino.koc.ui.activity;

import android.view.View;

import com.melrino.koc.base.BaseDataBindingAdapter;
import com.melrino.koc.base.HomeTaskState;
import com.melrino.koc.base.WxMoneySelectState;

import kotlin.jvm.functions.Function3;

public final class TaskClickListener implements BaseDataBindingAdapter.OnItemClickListener {
    public final Function3 function;
    public final int type;

    @Override // com.melrino.koc.base.BaseDataBindingAdapter.OnItemClickListener
    public final void onItemClick(View view, Object obj, int position) {
        switch (type) {
            case 0: {
                function.invoke(view, (HomeTaskState) obj, position);
                break;
            }
            default: {
                // The item must be a WxMoneySelectState here; a HomeTaskState fails the cast.
                WxMoneyActivity.onMoneyItemClick(function, view, (WxMoneySelectState) obj, position);
                break;
            }
        }
    }

    public TaskClickListener(Function3 function3, int type) {
        this.type = type;
        this.function = function3;
    }
}
