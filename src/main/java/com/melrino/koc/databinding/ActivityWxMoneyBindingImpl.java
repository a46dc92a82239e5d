/*
 * Binds the WeChat withdrawal screen. It shows the withdrawable amount from the observed money
 * data and passes the observed submit list, together with the select adapter, to the recycler
 * view, while four clicks go to the click proxy.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.ui.activity.WxMoneyActivity;
import com.melrino.koc.ui.activity.WxMoneyStates;
import com.melrino.koc.ui.fragment.OverFramentData;

public class ActivityWxMoneyBindingImpl extends BaseBinding {
    public ActivityWxMoneyBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.wxMoneyViewModel, BR.wxMoneyClick, BR.wxMoneySelectAdapter);
        // Click ids: 0 back, 1 submit, 2 details, 3 record; any id above 2 falls through to
        // record.
        clicks(v(R.id.back), v(R.id.submit), v(R.id.details), v(R.id.record));
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        WxMoneyActivity.ClickProxy click = var(BR.wxMoneyClick);
        if (click == null) return;
        if (sourceId == 0) click.back();
        else if (sourceId == 1) click.submit();
        else if (sourceId == 2) click.details();
        else click.record();
    }

    @Override
    protected void bind() {
        WxMoneyStates states = var(BR.wxMoneyViewModel);
        if (states == null) return;
        OverFramentData money = obs(0, states.getUserMoney());
        // The label keeps its previous text while the money data is null.
        if (money != null) this.<TextView>v(R.id.canWithdraw).setText("可提现金额：" + money.getFormatMoney(money.getCanWithdrawAmount()));
        PageBinding.submit(v(R.id.recyclerView), var(BR.wxMoneySelectAdapter), obs(1, states.getSubmit()));
    }
}
