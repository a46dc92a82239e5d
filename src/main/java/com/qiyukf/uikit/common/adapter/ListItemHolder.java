/*
 * The adapter calls create once for each new row view and bind each time the row shows an item;
 * the holder rides on the view as its tag so the adapter can fetch it back from a reused view.
 */
package com.qiyukf.uikit.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/** A list row: inflates getResId(), finds its views in inflate() and shows an item in refresh(). */
public abstract class ListItemHolder {
    protected View view;
    protected Context context;
    protected int position;
    private BaseAdapter adapter;

    public abstract int getResId();

    public abstract void inflate();

    public abstract void refresh(Object item);

    public View create(Context context, ViewGroup parent, BaseAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
        view = LayoutInflater.from(context).inflate(getResId(), parent, false);
        view.setTag(this);
        // view is assigned before inflate() runs, so subclasses can call findView there.
        inflate();
        return view;
    }

    public void bind(int position, Object item) {
        // position is set before refresh so that subclasses see the current row's index there.
        this.position = position;
        refresh(item);
    }

    public View findView(int id) {
        return view.findViewById(id);
    }

    public BaseAdapter getAdapter() {
        return adapter;
    }
}
