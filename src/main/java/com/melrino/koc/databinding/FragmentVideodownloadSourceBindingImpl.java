/*
 * Plays a video described by SourceDownloadVideoStates in a GSY video player and forwards the
 * download button press to the click proxy. bind shows the title, then turns the url and the
 * start, pause and destroy flags into player calls. Each call happens only on the pass where its
 * own slot changed.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.ui.fragment.SourceDownloadVideoStates;
import com.melrino.koc.ui.fragment.SourceVideoDownloadFragment;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class FragmentVideodownloadSourceBindingImpl extends BaseBinding {
    /**
     * Field initializers run after the base constructor returns, so this lookup happens once the
     * base binding has been given the root.
     */
    private final StandardGSYVideoPlayer player = v(R.id.videoPlayer);

    public FragmentVideodownloadSourceBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.videoStates, BR.videoClick);
        clicks(v(R.id.btnDownload));
    }

    @Override
    protected void bind() {
        SourceDownloadVideoStates states = var(BR.videoStates);
        if (states == null) return;
        this.<TextView>v(R.id.tvTitle).setText(obs(0, states.getVideoTitle()));
        String url = obs(1, states.getVideoUrl());
        // A flag counts only when it is exactly Boolean.TRUE; a null or false value leaves the
        // player alone.
        boolean start = Boolean.TRUE.equals(obs(2, states.getVideoStart()));
        boolean pause = Boolean.TRUE.equals(obs(3, states.getVideoPause()));
        boolean destroy = Boolean.TRUE.equals(obs(4, states.getVideoDestory()));
        // Each player call is guarded by its own changed slot, so a rebind caused only by a new
        // title does not set up, start, pause or release the player. When several slots change
        // together, the calls run in the order set-up, start, pause, release.
        if (changed(1) && url != null) player.setUp(url, true, "");
        if (changed(2) && start) player.startPlayLogic();
        if (changed(3) && pause) player.onVideoPause();
        if (changed(4) && destroy) player.release();
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        SourceVideoDownloadFragment.ClickProxy click = var(BR.videoClick);
        if (click != null) click.download();
    }
}
