/*
 * Forwards the verify card screen's two clicks to the click proxy and binds no data.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.ui.cloudcut.CloudCutVerityCardActivity;

public class CloudCutVerityCardActivityBindingImpl extends CloudCutVerityCardActivityBinding {
    public CloudCutVerityCardActivityBindingImpl(DataBindingComponent component, View root) {
        // setVariable stores only these two ids.
        super(component, root, BR.cloudCutVerityCardVM, BR.bindClick);
        clicks(v(R.id.back), v(R.id.toSubmitTask));
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        CloudCutVerityCardActivity.ClickProxy click = var(BR.bindClick);
        if (click == null) return;
        // Id 0 goes back; id 1, and any other value, calls toSubmitTask.
        if (sourceId == 0) click.back();
        else click.toSubmitTask();
    }
}
