/*
 * Binds the Syj info screen. When slot 0 of the view model's info changes, bind() shows the item's
 * title and text and, for a non-empty video, sets up player d. Clicks on back and toAITxt go to
 * the ClickProxy.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.base.SYJInfoBean;
import com.melrino.koc.ui.activity.SyjInfoActivity;
import com.melrino.koc.ui.activity.SyjInfoViewModel;

public class SyjInfoActivityBindingImpl extends SyjInfoActivityBinding {
    public SyjInfoActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.syjInfoVM, BR.bindClick);
        clicks(v(R.id.back), v(R.id.toAITxt));
    }

    @Override
    protected void bind() {
        SyjInfoViewModel vm = var(BR.syjInfoVM);
        if (vm == null) return;
        SYJInfoBean info = obs(0, vm.getSyjInfo());
        // A null info or an unchanged slot returns before anything is written, so the title, the
        // text in b and the player keep their earlier state.
        if (!changed(0) || info == null) return;
        this.<TextView>v(R.id.title).setText(info.getItem().getTitle());
        b.setText(info.getItem().getTxt());
        if (!info.getItem().getVideo().isEmpty()) d.setUp(info.getItem().getVideo(), true, info.getItem().getTitle());
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        SyjInfoActivity.ClickProxy click = var(BR.bindClick);
        if (click == null) return;
        if (sourceId == 0) click.back();
        else click.toAITxt();
    }
}
