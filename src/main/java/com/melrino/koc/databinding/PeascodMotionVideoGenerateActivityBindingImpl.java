/*
 * Shows the observed task's progress as text and loads its video into the player once the task
 * reports completion. Two click targets are forwarded to the ClickProxy in bindClick.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.base.PeascodOfficeTaskInfo;
import com.melrino.koc.ui.activity.PeascodMotionVideoGenerateActivity;
import com.melrino.koc.ui.activity.PeascodMotionVideoGenerateViewModel;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class PeascodMotionVideoGenerateActivityBindingImpl extends PeascodMotionVideoGenerateActivityBinding {
    public PeascodMotionVideoGenerateActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.peascodGenerateVM, BR.bindClick);
        this.<TextView>v(R.id.title).setText("数字人视频");
        clicks(v(R.id.back), v(R.id.toDownload));
    }

    @Override
    protected void bind() {
        PeascodMotionVideoGenerateViewModel vm = var(BR.peascodGenerateVM);
        if (vm == null) return;
        PeascodOfficeTaskInfo task = obs(0, vm.getTaskResult());
        int status = task.getStatus();
        // Status 2 reads as generated and -1 reads as failed. Every other value, including 0 or 1,
        // reads as still generating.
        this.<TextView>v(R.id.taskState).setText(status == 2 ? "视频已生成" : status == -1 ? "视频生成失败" : "视频生成中...");
        // The player is set up only when slot 0 has changed and the task is done with a video, so
        // rebinding with the same result does not reload it. The empty string is passed as the
        // title.
        if (changed(0) && status == 2 && task.getVideo() != null) this.<StandardGSYVideoPlayer>v(R.id.videoPlayer).setUp(task.getVideo(), true, "");
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        PeascodMotionVideoGenerateActivity.ClickProxy click = var(BR.bindClick);
        if (click == null) return;
        // Id 0 is back. Every other id, which here means only the second registered view, starts
        // the download.
        if (sourceId == 0) click.back();
        else click.toDownload();
    }
}
