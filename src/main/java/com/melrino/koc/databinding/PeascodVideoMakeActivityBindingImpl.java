/*
 * Shows which example is selected in the motion video view model and forwards taps on back, the
 * sound file picker and generate to the ClickProxy in bindClick. It extends BaseBinding directly,
 * with no abstract layer in between.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.base.PeascodVideoExampleBean;
import com.melrino.koc.ui.activity.PeascodMotionVideoMakeViewModel;
import com.melrino.koc.ui.activity.PeascodVideoMakeActivity;

public class PeascodVideoMakeActivityBindingImpl extends BaseBinding {
    public PeascodVideoMakeActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.motionVideoMakeVM, BR.bindClick);
        clicks(v(R.id.back), v(R.id.selectSoundFile), v(R.id.generateVideo));
    }

    @Override
    protected void bind() {
        PeascodMotionVideoMakeViewModel vm = var(BR.motionVideoMakeVM);
        if (vm == null) return;
        PeascodVideoExampleBean example = obs(0, vm.getSelectExample());
        // A null selection clears the text. Otherwise, a fixed label is placed before the
        // example's title.
        this.<TextView>v(R.id.makeVideo).setText(example == null ? "" : "数字人模板：" + example.getTitle());
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        PeascodVideoMakeActivity.ClickProxy click = var(BR.bindClick);
        if (click == null) return;
        // Id 0 is back and id 1 picks a sound file. Id 2, and any higher id, generates the video.
        if (sourceId == 0) click.back();
        else if (sourceId == 1) click.selectSoundFile();
        else click.generateVideo();
    }
}
