/*
 * Video publish screen binding. When the view model's video is ready, it shows the title and
 * starts the player. It also routes the back and publish buttons to the screen's click proxy.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.base.TaskVideoBean;
import com.melrino.koc.ui.activity.TaskVideoPublishActivity;
import com.melrino.koc.ui.activity.TaskVideoPublishViewModel;

public class TaskVideoPublishActivityBindingImpl extends TaskVideoPublishActivityBinding {
    public TaskVideoPublishActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.taskPublishVM, BR.publishClick);
        clicks(v(R.id.back), v(R.id.btnToDY));
    }

    @Override
    protected void bind() {
        TaskVideoPublishViewModel vm = var(BR.taskPublishVM);
        if (vm == null) return;
        TaskVideoBean video = obs(0, vm.getVideoBean());
        // Unless changed(0) holds and the video has a URL, nothing is set, so the title, the
        // player source and playback are updated together or not at all.
        if (!changed(0) || video == null || video.getUrl() == null) return;
        this.<TextView>v(R.id.tvTitle).setText(video.getTitle());
        UV.setUp(video.getUrl(), true, video.getTitle());
        UV.startPlayLogic();
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        TaskVideoPublishActivity.ClickProxy click = var(BR.publishClick);
        if (click == null) return;
        // sourceId 0 calls back, and any other id calls toDY.
        if (sourceId == 0) click.back();
        else click.toDY();
    }
}
