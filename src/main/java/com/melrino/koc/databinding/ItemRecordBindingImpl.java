/*
 * Shows one WxSubmitMoneyState record from the wxRecordBean variable as an amount, a status and a
 * creation time.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.base.WxSubmitMoneyState;

public class ItemRecordBindingImpl extends BaseBinding {
    public ItemRecordBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.wxRecordBean);
    }

    @Override
    protected void bind() {
        WxSubmitMoneyState bean = var(BR.wxRecordBean);
        if (bean == null) return;
        // The stored amount is divided by 100.0 and printed with two decimals, so 1234 shows as
        // 12.34 and 5 shows as 0.05.
        this.<TextView>v(R.id.money).setText(String.format("%.2f", bean.getMoney() / 100.0));
        this.<TextView>v(R.id.status).setText(bean.getStatus());
        this.<TextView>v(R.id.createTime).setText(bean.getCreateTime());
    }
}
