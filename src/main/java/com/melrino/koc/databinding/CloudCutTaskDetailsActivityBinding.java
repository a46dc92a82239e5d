/*
 * Abstract binding for the task details screen that looks up the tip, commission rate and red
 * packet texts and the tag layout once at construction, and exposes them as public fields.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.R;

public abstract class CloudCutTaskDetailsActivityBinding extends BaseBinding {
    public final TextView tipText;
    public final TextView commissionRateText;
    public final TextView redPacketText;
    public final ViewGroup tagFlowLayout;

    protected CloudCutTaskDetailsActivityBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        tipText = v(R.id.tipText);
        commissionRateText = v(R.id.commissionRateText);
        redPacketText = v(R.id.redPacketText);
        tagFlowLayout = v(R.id.tagFlowLayout);
    }
}
