/*
 * Binds the background music selection screen: the title comes from the nested
 * SelectBackMusicStates type, and the single back view forwards to the bound ClickProxy.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.ui.activity.SelectBackMusicActivity;

public class ActivitySelectBackMusicBindingImpl extends BaseBinding {
    public ActivitySelectBackMusicBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.selectBackMusicStates, BR.selectBackMusicClick);
        clicks(v(R.id.back));
    }

    @Override
    protected void bind() {
        SelectBackMusicActivity.SelectBackMusicStates states = var(BR.selectBackMusicStates);
        // The states type is nested in SelectBackMusicActivity, unlike the separate states classes
        // in the other bindings.
        if (states != null) this.<TextView>v(R.id.tvTitle).setText(obs(0, states.getTitle()));
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        SelectBackMusicActivity.ClickProxy click = var(BR.selectBackMusicClick);
        // Only the back view is passed to clicks, so every sourceId means back.
        if (click != null) click.back();
    }
}
