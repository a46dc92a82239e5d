/*
 * Wires the sound cloning screen. The constructor sets a fixed title and registers five click
 * views, and each click reaches the ClickProxy by source id. There is no bind override.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.ui.activity.SoundCloningActivity;

public class SoundCloningActivityBindingImpl extends SoundCloningActivityBinding {
    public SoundCloningActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.soundCloningVM, BR.bindClick);
        // The title is set once here because no variable affects it.
        this.<TextView>v(R.id.title).setText("声音克隆");
        clicks(v(R.id.back), v(R.id.toMake), v(R.id.toAudioTxt), v(R.id.toDemand), v(R.id.selectAudio));
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        SoundCloningActivity.ClickProxy click = var(BR.bindClick);
        if (click == null) return;
        // Ids 0 to 3 follow the order of the clicks call. Any other id, which is selectAudio at
        // position 4, calls selectAudio.
        if (sourceId == 0) click.back();
        else if (sourceId == 1) click.toMake();
        else if (sourceId == 2) click.toAudioTxt();
        else if (sourceId == 3) click.toDemand();
        else click.selectAudio();
    }
}
