/*
 * Forwards the withdrawal screen's three clicks to the click proxy and binds no data.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.ui.cloudcut.CloudCutWithdrawalActivity;

public class CloudCutWithdrawalActivityBindingImpl extends CloudCutWithdrawalActivityBinding {
    public CloudCutWithdrawalActivityBindingImpl(DataBindingComponent component, View root) {
        // setVariable stores only these two ids.
        super(component, root, BR.cloudCutWithdrawalVM, BR.bindClick);
        clicks(v(R.id.back), v(R.id.toWithdrawal), v(R.id.toWithdrawalDetails));
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        CloudCutWithdrawalActivity.ClickProxy click = var(BR.bindClick);
        if (click == null) return;
        // Id 0 goes back, id 1 opens withdrawal, and id 2 or any higher value opens the withdrawal
        // details.
        if (sourceId == 0) click.back();
        else if (sourceId == 1) click.toWithdrawal();
        else click.toWithdrawalDetails();
    }
}
