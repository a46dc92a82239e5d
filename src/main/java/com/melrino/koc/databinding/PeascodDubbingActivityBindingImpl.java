/*
 * Sets a fixed title text at construction and forwards taps on the back, delete-text and generate
 * views to the ClickProxy in bindClick.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.ui.activity.PeascodDubbingActivity;

public class PeascodDubbingActivityBindingImpl extends PeascodDubbingActivityBinding {
    public PeascodDubbingActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.peascodDubbingVM, BR.bindClick);
        this.<TextView>v(R.id.title).setText("文字配音");
        clicks(v(R.id.back), v(R.id.delTxt), v(R.id.generateVideo));
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        PeascodDubbingActivity.ClickProxy click = var(BR.bindClick);
        if (click == null) return;
        // Id 0 is back and id 1 deletes the text. Id 2, and any higher id, generates the video.
        if (sourceId == 0) click.back();
        else if (sourceId == 1) click.delTxt();
        else click.generateVideo();
    }
}
