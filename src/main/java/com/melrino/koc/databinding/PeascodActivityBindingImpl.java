/*
 * Sets a fixed title at construction and turns taps on five views into ClickProxy calls read from
 * peascodClick. It has no bind override, so no data flows into the views.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.ui.activity.PeascodActivity;

public class PeascodActivityBindingImpl extends PeascodActivityBinding {
    public PeascodActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.peascodVM, BR.peascodClick);
        this.<TextView>v(R.id.title).setText("数字人");
        clicks(v(R.id.back), v(R.id.toAiTxt), v(R.id.toMyRecord), v(R.id.toSoundCloning), v(R.id.toAiVideo));
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        PeascodActivity.ClickProxy click = var(BR.peascodClick);
        if (click == null) return;
        // Ids 0 to 3 pick back, toAiTxt, toMyRecord and toSoundCloning in the order the views were
        // registered. Id 4, and any other id, falls through to toAiVideo.
        if (sourceId == 0) click.back();
        else if (sourceId == 1) click.toAiTxt();
        else if (sourceId == 2) click.toMyRecord();
        else if (sourceId == 3) click.toSoundCloning();
        else click.toAiVideo();
    }
}
