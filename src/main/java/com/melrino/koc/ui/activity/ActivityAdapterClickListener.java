/*
 * Adapter listener that forwards child clicks to a static handler on CopyWritingActivity and item
 * clicks to one on PeascodActivity, each time casting the held activity to that class.
 */
package com.melrino.koc.ui.activity;

import android.view.View;

import com.melrino.koc.base.BaseActivity;
import com.melrino.koc.base.BaseDataBindingAdapter;
import com.melrino.koc.base.ChangeTextInner2State;
import com.melrino.koc.base.PeascodVideoBean;

public final class ActivityAdapterClickListener implements BaseDataBindingAdapter.OnChildClickListener, BaseDataBindingAdapter.OnItemClickListener {
    public final BaseActivity activity;

    @Override // com.melrino.koc.base.BaseDataBindingAdapter.OnChildClickListener
    public final void onChildClick(View view, View view2, Object obj, int position) {
        // The held activity must be a CopyWritingActivity and the item a ChangeTextInner2State;
        // otherwise the cast throws.
        CopyWritingActivity.onChangeTextItemChildClick((CopyWritingActivity) activity, view, view2, (ChangeTextInner2State) obj, position);
    }

    @Override
    public final void onItemClick(View view, Object obj, int position) {
        // Likewise needs a PeascodActivity and a PeascodVideoBean item.
        PeascodActivity.onVideoItemClick((PeascodActivity) activity, view, (PeascodVideoBean) obj, position);
    }

    public ActivityAdapterClickListener(BaseActivity activity) {
        this.activity = activity;
    }
}
