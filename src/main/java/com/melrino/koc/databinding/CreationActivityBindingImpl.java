/*
 * Routes the creation screen's five clickable views to the CreationActivity.ClickProxy held under
 * BR.bindClick.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.ui.creation.CreationActivity;

public class CreationActivityBindingImpl extends CreationActivityBinding {
    public CreationActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.creationVM, BR.bindClick);
        clicks(tvConfigure, tvAI, v(R.id.back), v(R.id.toMyRecord), v(R.id.toCreationPainting));
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        CreationActivity.ClickProxy click = var(BR.bindClick);
        // A click that arrives before a ClickProxy is set is dropped.
        if (click == null) return;
        // The ids are handled in the same order as the views in the clicks call. Ids 0 and 1 go to
        // updTabStatus as the tab index, and 2, 3 and 4 reach back, toMyRecord and
        // toCreationPainting. Any id above 4 also falls to the last action.
        if (sourceId < 2) click.updTabStatus(sourceId);
        else if (sourceId == 2) click.back();
        else if (sourceId == 3) click.toMyRecord();
        else click.toCreationPainting();
    }
}
