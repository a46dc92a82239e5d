/*
 * Binds the video preview screen. When slot 0 of the view model's video result reports a change,
 * bind() shows the title, hands the video to the player and starts it. Clicks on the two
 * registered views go to the activity's ClickProxy.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.base.PeascodVideoBean;
import com.melrino.koc.ui.activity.PeascodVideoPreviewActivity;
import com.melrino.koc.ui.activity.PeascodVideoPreviewViewModel;

public class PeascodVideoPreviewActivityBindingImpl extends PeascodVideoPreviewActivityBinding {
    public PeascodVideoPreviewActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.peascodVideoPreviewVM, BR.bindClick);
        clicks(v(R.id.back), v(R.id.toMake));
    }

    @Override
    protected void bind() {
        PeascodVideoPreviewViewModel vm = var(BR.peascodVideoPreviewVM);
        if (vm == null) return;
        PeascodVideoBean bean = obs(0, vm.getVideoResult());
        // Without the changed(0) check, every rebind would call setUp and startPlayLogic again. A
        // null bean leaves the screen untouched.
        if (!changed(0) || bean == null) return;
        this.<TextView>v(R.id.title).setText(bean.getTitle());
        videoPlayer.setUp(bean.getVideo(), true, bean.getTitle());
        videoPlayer.startPlayLogic();
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        PeascodVideoPreviewActivity.ClickProxy click = var(BR.bindClick);
        if (click == null) return;
        // Source id 0 is back, the first view passed to clicks. Any other id calls toMake.
        if (sourceId == 0) click.back();
        else click.toMake();
    }
}
