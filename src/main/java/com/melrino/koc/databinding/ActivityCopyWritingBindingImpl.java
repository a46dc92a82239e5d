/*
 * Binds the copy-writing screen. The title is set once, bind() puts the two adapters on their
 * lists, and clicks go to the click proxy.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.ui.activity.CopyWritingActivity;

public class ActivityCopyWritingBindingImpl extends BaseBinding {
    public ActivityCopyWritingBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.copyWritingRequest, BR.copyWritingClick, BR.copyWritingAdapter, BR.copyWritingAdapter2);
        this.<TextView>v(R.id.title).setText("文案提取");
        // The handler below maps sourceId 0 to back(), 1 to toNet() and any other id to toLocal(),
        // which is the order these views are passed in.
        clicks(v(R.id.back), v(R.id.toNet), v(R.id.toLocal));
    }

    @Override
    protected void bind() {
        // Set on every bind, without the identity check that the dubber screens make first.
        this.<RecyclerView>v(R.id.list).setAdapter(var(BR.copyWritingAdapter));
        this.<RecyclerView>v(R.id.list2).setAdapter(var(BR.copyWritingAdapter2));
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        CopyWritingActivity.ClickProxy click = var(BR.copyWritingClick);
        if (click == null) return;
        if (sourceId == 0) click.back();
        else if (sourceId == 1) click.toNet();
        else click.toLocal();
    }
}
