/*
 * Binds the render video screen: the title comes from RenderVideoState, and the back and share
 * views are forwarded by position to the bound ClickProxy.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.ui.activity.RenderVideoActivity;
import com.melrino.koc.ui.activity.RenderVideoState;

public class ActivityRenderVideoBindingImpl extends BaseBinding {
    public ActivityRenderVideoBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.renderVideoState, BR.renderVideoClick);
        clicks(v(R.id.back), v(R.id.toShare));
    }

    @Override
    protected void bind() {
        RenderVideoState state = var(BR.renderVideoState);
        // With no state bound, the title keeps its previous text.
        if (state != null) this.<TextView>v(R.id.title).setText(obs(0, state.getTitle()));
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        RenderVideoActivity.ClickProxy click = var(BR.renderVideoClick);
        if (click == null) return;
        // Id 0 is back; any other id, which is the share view, calls toShare.
        if (sourceId == 0) click.back();
        else click.toShare();
    }
}
