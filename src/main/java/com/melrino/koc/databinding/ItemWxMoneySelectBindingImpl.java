/*
 * Shows a WxMoneySelectState amount on the row and marks the row selected from its select flag.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.base.WxMoneySelectState;

public class ItemWxMoneySelectBindingImpl extends BaseBinding {
    public ItemWxMoneySelectBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.wxMonexySelectBean);
    }

    @Override
    protected void bind() {
        WxMoneySelectState bean = var(BR.wxMonexySelectBean);
        // After the null guard, the root is cast to TextView, so the layout's root must be one.
        // The amount is divided by 100.0, so 500 shows as 5.00 followed by the unit character.
        if (bean == null) return;
        ((TextView) getRoot()).setText(String.format("%.2f元", bean.getMoney() / 100.0));
        getRoot().setSelected(bean.getSelect());
    }
}
