/*
 * Binds the money details screen, whose only wiring is the back view forwarding to the bound
 * ClickProxy.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.ui.activity.MoneyDetailsActivity;

public class ActivityMoneyDetailsBindingImpl extends ActivityMoneyDetailsBinding {
    public ActivityMoneyDetailsBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.moneyDetailsStates, BR.moneyDetailsClick);
        clicks(v(R.id.back));
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        MoneyDetailsActivity.ClickProxy click = var(BR.moneyDetailsClick);
        // Only one view is passed to clicks, so every sourceId is treated as back.
        if (click != null) click.back();
    }
}
