/*
 * Abstract binding for the withdrawal screen that looks up the money text once and exposes it as
 * tvMoney; the subclass below binds no data to it.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.R;

public abstract class CloudCutWithdrawalActivityBinding extends BaseBinding {
    public final TextView tvMoney;

    protected CloudCutWithdrawalActivityBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        tvMoney = v(R.id.tvMoney);
    }
}
