/*
 * Shows one image from SourceOneImageStates and forwards the save button press to the click proxy.
 * Nothing is drawn until the states variable is set.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.ui.fragment.SourceOneImageStates;
import com.melrino.koc.ui.fragment.SoureOneImageFragment;

public class FragmentOneimageSourceBindingImpl extends BaseBinding {
    public FragmentOneimageSourceBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.oneImageStates, BR.oneImageClick);
        clicks(v(R.id.btnSave));
    }

    @Override
    protected void bind() {
        SourceOneImageStates states = var(BR.oneImageStates);
        // Images.show always sets the url as the view's description, and loads it with Glide only
        // when it is non-empty.
        if (states != null) Images.show(v(R.id.ivPic), obs(0, states.getImageUrl()));
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        SoureOneImageFragment.ClickProxy click = var(BR.oneImageClick);
        if (click != null) click.saveImage();
    }
}
