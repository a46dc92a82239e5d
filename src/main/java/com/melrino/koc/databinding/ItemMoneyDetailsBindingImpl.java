/*
 * Shows one money detail row, with title, creation time and amount, from a DetailedStates bean.
 * Nothing is set while the bean is null.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.base.DetailedStates;

public class ItemMoneyDetailsBindingImpl extends BaseBinding {
    public ItemMoneyDetailsBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.moneyDetailsBean);
    }

    @Override
    protected void bind() {
        DetailedStates bean = var(BR.moneyDetailsBean);
        if (bean == null) return;
        this.<TextView>v(R.id.title).setText(bean.getTitle());
        this.<TextView>v(R.id.createTime).setText(bean.getCreateTime());
        // The amount is divided by 100.0 and shown with two decimals, so 1234 becomes 12.34.
        // String.format uses the default locale, which may use a comma instead of the dot.
        this.<TextView>v(R.id.amount).setText(String.format("%.2f", bean.getAmount() / 100.0));
    }
}
