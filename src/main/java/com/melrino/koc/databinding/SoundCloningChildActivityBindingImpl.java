/*
 * Binds the sound cloning child screen. bind() shows the view model's title through slot 0, and
 * the two click views go to back and copyTxt on the ClickProxy.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.ui.activity.SoundCloningChildActivity;
import com.melrino.koc.ui.activity.SoundCloningChildViewModel;

public class SoundCloningChildActivityBindingImpl extends SoundCloningChildActivityBinding {
    public SoundCloningChildActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.soundCloningChildVM, BR.bindClick);
        clicks(v(R.id.back), v(R.id.copyTxt));
    }

    @Override
    protected void bind() {
        SoundCloningChildViewModel vm = var(BR.soundCloningChildVM);
        // There is no changed(0) check here, so whenever a view model is set, each bind rewrites
        // the title with whatever obs returns.
        if (vm != null) this.<TextView>v(R.id.title).setText(obs(0, vm.getTitle()));
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        SoundCloningChildActivity.ClickProxy click = var(BR.bindClick);
        if (click == null) return;
        // Source id 0 is the back view. Every other id calls copyTxt.
        if (sourceId == 0) click.back();
        else click.copyTxt();
    }
}
