/*
 * Binds the video screen. A HomeTaskState sets the title and the player's source, and start, stop
 * and destroy flags drive a StandardGSYVideoPlayer. Seven clickable views are forwarded by
 * position to the bound ClickProxy.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.base.HomeTaskState;
import com.melrino.koc.ui.activity.VideoActivity;
import com.melrino.koc.ui.activity.VideoStates;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class ActivityVideoBindingImpl extends ActivityVideoBinding {
    /**
     * Both lookups run as field initialisers after the superclass constructor returns.
     */
    private final StandardGSYVideoPlayer player = v(R.id.videoPlayer);
    private final TextView title = v(R.id.tvTitle);

    public ActivityVideoBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.videoStates, BR.videoClick);
        clicks(v(R.id.back), v(R.id.btnDownload), v(R.id.btnEdit), v(R.id.btnPopupDownload), v(R.id.btnPopupEdit), v(R.id.btnDetails), v(R.id.btnCancel));
    }

    @Override
    protected void bind() {
        VideoStates states = var(BR.videoStates);
        if (states == null) return;
        HomeTaskState task = obs(0, states.getVideoNeedData());
        boolean start = Boolean.TRUE.equals(obs(1, states.getIjkStart()));
        boolean stop = Boolean.TRUE.equals(obs(2, states.getIjkStop()));
        boolean destroy = Boolean.TRUE.equals(obs(3, states.getIjkDestory()));
        // The title and player source are updated only when slot 0 is reported changed and the
        // task is non-null, so other rebinds do not set up the video again.
        if (changed(0) && task != null) {
            title.setText(task.getTitle());
            player.setUp(task.getVideo(), true, task.getTitle());
        }
        // Each action needs its own slot to be reported changed and its flag to be true, so a
        // rebind for another field does not repeat a start, pause or release.
        if (changed(1) && start) player.startPlayLogic();
        if (changed(2) && stop) player.onVideoPause();
        if (changed(3) && destroy) player.release();
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        VideoActivity.ClickProxy click = var(BR.videoClick);
        if (click == null) return;
        switch (sourceId) {
            case 0: click.back(); break;
            // The default layout buttons (1 and 2) and the popup buttons (3 and 4) share handlers:
            // download or edit. The cancel view, last in clicks, reaches the default branch.
            case 1: case 3: click.onlyDownloadVideo(); break;
            case 2: case 4: click.editVideo(); break;
            case 5: click.goDetails(); break;
            default: click.layoutCancel();
        }
    }
}
