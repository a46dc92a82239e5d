/*
 * Binds the user detail screen, wiring only the back and bind views to the bound ClickProxy; the
 * text content is left to whoever uses the inherited view fields.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.ui.activity.UserDetailActivity;

public class ActivityUserDetailBindingImpl extends ActivityUserDetailBinding {
    public ActivityUserDetailBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.userDetailStates, BR.userDetailClick);
        clicks(v(R.id.back), v(R.id.bind));
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        UserDetailActivity.ClickProxy click = var(BR.userDetailClick);
        if (click == null) return;
        // Id 0 is back; any other id, which is the bind view, calls bind on the proxy.
        if (sourceId == 0) click.back();
        else click.bind();
    }
}
