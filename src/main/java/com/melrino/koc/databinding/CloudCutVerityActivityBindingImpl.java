/*
 * Forwards the verify screen's six clicks to the click proxy and binds no data.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.ui.cloudcut.CloudCutVerityActivity;

public class CloudCutVerityActivityBindingImpl extends CloudCutVerityActivityBinding {
    public CloudCutVerityActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.cloudCutVerityVM, BR.bindClick);
        // Views c, d and e get ids 0 to 2, which are passed straight to changeVerityType; back,
        // help and verify are ids 3, 4 and 5.
        clicks(c, d, e, v(R.id.back), v(R.id.toQuestionHelp), v(R.id.toVerity));
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        CloudCutVerityActivity.ClickProxy click = var(BR.bindClick);
        if (click == null) return;
        if (sourceId < 3) click.changeVerityType(sourceId);
        else if (sourceId == 3) click.back();
        else if (sourceId == 4) click.toQuestionHelp();
        else click.toVerity();
    }
}
