/*
 * Fixes both row layouts of BaseDataBindingAdapter at construction. getLayoutResId returns the
 * first layout and getLayoutResId2 the second, whatever view type is asked, so the base class's
 * throwing default is never reached. Subclasses still supply onBindItem and decide view types.
 */
package com.melrino.koc.base;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

public abstract class MoreTypeDataBindingAdapter<M, B extends ViewDataBinding,B2 extends ViewDataBinding> extends BaseDataBindingAdapter<M, B,B2> {
    private final int layout;
    private final int layout2;


    /**
     * The first id serves view type 0 and the second serves every other view type.
     */
    public MoreTypeDataBindingAdapter(Context context, int layoutResId, int layoutResId2,@NonNull DiffUtil.ItemCallback<M> diffItem) {
        super(context, diffItem);
        this.layout = layoutResId;
        this.layout2 = layoutResId2;
    }

    @LayoutRes
    @Override
    public int getLayoutResId(int viewType) {
        return layout;
    }

    @Override
    public int getLayoutResId2(int viewType) {
        return layout2;
    }
}
