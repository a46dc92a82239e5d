/*
 * Binds the about screen. The constructor hands BaseBinding its two variable ids and registers the
 * back view for clicks, bind() writes the observed version into its text view, and every click
 * calls back() on the click proxy.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.ui.activity.AboutActivity;
import com.melrino.koc.ui.activity.AboutStates;

public class ActivityAboutBindingImpl extends BaseBinding {
    public ActivityAboutBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.aboutStates, BR.aboutClick);
        clicks(v(R.id.aboutBack));
    }

    @Override
    protected void bind() {
        AboutStates states = var(BR.aboutStates);
        // Without states, the version text keeps what it had.
        if (states != null) this.<TextView>v(R.id.aboutVersion).setText(obs(0, states.getVersion()));
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        AboutActivity.ClickProxy click = var(BR.aboutClick);
        if (click != null) click.back();
    }
}
