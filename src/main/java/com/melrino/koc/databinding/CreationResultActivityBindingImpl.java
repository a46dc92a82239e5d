/*
 * Maps the five click sources on the creation result screen to CreationResultActivity.ClickProxy
 * actions read from BR.bindClick. BR.creationResultVM is registered alongside it.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.ui.creation.CreationResultActivity;

public class CreationResultActivityBindingImpl extends CreationResultActivityBinding {
    public CreationResultActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.creationResultVM, BR.bindClick);
        clicks(v(R.id.finishPage), paintingImageView, bigImageLayout, v(R.id.rebuildPainting), v(R.id.downloadPicture));
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        CreationResultActivity.ClickProxy click = var(BR.bindClick);
        // A click that arrives before the proxy is set does nothing.
        if (click == null) return;
        // The cases follow the order of the clicks list. 0 is finishPage, 1 is lookImage from the
        // painting, 2 is lookImageCancel from the overlay layout and 3 is rebuildPainting. 4, or
        // any higher id, is downloadPicture.
        switch (sourceId) {
            case 0: click.finishPage(); break;
            case 1: click.lookImage(); break;
            case 2: click.lookImageCancel(); break;
            case 3: click.rebuildPainting(); break;
            default: click.downloadPicture();
        }
    }
}
