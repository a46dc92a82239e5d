/*
 * Binds the dubbing result screen from a DubberTaskSuccessStates object. It shows the title, the
 * finished mp3 URL or a placeholder, and a play or stop label. Five clickable views are forwarded
 * by position to the bound ClickProxy.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.base.FormatTask;
import com.melrino.koc.ui.activity.DubberTaskSuccessActivity;
import com.melrino.koc.ui.activity.DubberTaskSuccessStates;

public class ActivityDubberTaskSuccessBindingImpl extends BaseBinding {
    public ActivityDubberTaskSuccessBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.bean, BR.bindClick);
        clicks(v(R.id.back), v(R.id.play), v(R.id.copyLink), v(R.id.toMp4), v(R.id.toWav));
    }

    @Override
    protected void bind() {
        DubberTaskSuccessStates states = var(BR.bean);
        if (states == null) return;
        this.<TextView>v(R.id.title).setText(obs(0, states.getTitle()));
        FormatTask mp3 = obs(1, states.getMp3Task());
        // Status is read only when the task exists, so a missing task and a missing status both
        // become null here instead of throwing.
        Integer status = mp3 == null ? null : mp3.getStatus();
        // The URL is shown only when status equals 2. For example, status 1, a null status or a
        // null task all show the in-progress placeholder.
        this.<TextView>v(R.id.mp3).setText(status != null && status == 2 ? "配音作品：" + mp3.getUrl() : "配音合成中...");
        // The label reads stop only for an explicit true player state; null or false reads play.
        this.<TextView>v(R.id.play).setText(Boolean.TRUE.equals(obs(2, states.getMusicPlayerState())) ? "停止" : "播放");
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        DubberTaskSuccessActivity.ClickProxy click = var(BR.bindClick);
        if (click == null) return;
        // Ids 0 to 3 map to back, play, copyLink and toMp4 in clicks order, and any other id falls
        // to toWav.
        if (sourceId == 0) click.back();
        else if (sourceId == 1) click.play();
        else if (sourceId == 2) click.copyLink();
        else if (sourceId == 3) click.toMp4();
        else click.toWav();
    }
}
