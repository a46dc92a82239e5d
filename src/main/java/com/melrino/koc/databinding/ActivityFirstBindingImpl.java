/*
 * Binds the first screen. It drives a StandardGSYVideoPlayer from the URL and the start, stop and
 * destroy flags in FirstActivityState, and forwards three clickable views to the bound ClickProxy.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.ui.activity.FirstActivity;
import com.melrino.koc.ui.activity.FirstActivityState;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class ActivityFirstBindingImpl extends ActivityFirstBinding {
    /**
     * Field initialisers run after the superclass constructor returns, so this lookup happens once
     * the base binding has been constructed.
     */
    private final StandardGSYVideoPlayer player = v(R.id.videoPlayer);

    public ActivityFirstBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.firstActivityStates, BR.firstClick);
        clicks(v(R.id.goView), noTipsView, goodsEntryView);
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        FirstActivity.ClickProxy click = var(BR.firstClick);
        if (click == null) return;
        // Ids follow clicks order: 0 is goView, 1 is noTipsView, and anything else, which is
        // goodsEntryView, calls toCut.
        if (sourceId == 0) click.go();
        else if (sourceId == 1) click.noTips();
        else click.toCut();
    }

    @Override
    protected void bind() {
        FirstActivityState state = var(BR.firstActivityStates);
        if (state == null) return;
        String url = obs(0, state.getVideoUrl());
        boolean start = Boolean.TRUE.equals(obs(1, state.getIjkStart()));
        boolean stop = Boolean.TRUE.equals(obs(2, state.getIjkStop()));
        boolean destroy = Boolean.TRUE.equals(obs(3, state.getIjkDestory()));
        // Each player action requires both changed for the same slot index passed to obs and a
        // non-null or true value. Binds where changed reports that slot as unchanged therefore do
        // not set up, start, pause or release the player again.
        if (changed(0) && url != null) player.setUp(url, true, "");
        if (changed(1) && start) player.startPlayLogic();
        if (changed(2) && stop) player.onVideoPause();
        if (changed(3) && destroy) player.release();
    }
}
