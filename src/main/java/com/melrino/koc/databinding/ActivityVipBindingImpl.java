/*
 * Binds the VIP screen. It shows the user name and membership state, marks the selected payment
 * option and labels the open button with the selected goods price, all redrawn when any of the
 * three observed fields changes. Clicks on the two pay options write the shared payment flag
 * directly, and the other clicks go to the click proxy.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.base.GoodsDataState;
import com.melrino.koc.base.UserInfoState;
import com.melrino.koc.ui.activity.VipActivity;
import com.melrino.koc.ui.activity.VipStates;

public class ActivityVipBindingImpl extends ActivityVipBinding {
    public ActivityVipBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.vipStates, BR.vipClick);
        // Click ids follow this order: 0 vipBack, 1 vipCdk, 2 vipOpen, 3 vipPayWx, 4 vipPayAli.
        clicks(v(R.id.vipBack), v(R.id.vipCdk), v(R.id.vipOpen), v(R.id.vipPayWx), v(R.id.vipPayAli));
    }

    @Override
    protected void bind() {
        VipStates states = var(BR.vipStates);
        if (states == null) return;
        UserInfoState user = obs(0, states.getUserInfo());
        if (user != null) {
            // Falls back to the phone number when the nickname is empty.
            this.<TextView>v(R.id.vipUserName).setText(user.getNickName().isEmpty() ? user.getPhoneNum() : user.getNickName());
            this.<TextView>v(R.id.vipUserState).setText(user.getVipGrade() > 0 ? "已开通会员" : "未开通会员");
        }
        boolean wx = Boolean.TRUE.equals(obs(1, states.isWxPay()));
        v(R.id.vipPayWx).setSelected(wx);
        v(R.id.vipPayAli).setSelected(!wx);
        GoodsDataState goods = obs(2, states.getSelGoods());
        // The price is divided by 100 before it is appended, so a price of 2000 gives 20.
        this.<TextView>v(R.id.vipOpen).setText(goods == null ? "立即开通" : "立即开通 ¥" + goods.getActualPrice() / 100);
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        VipStates states = var(BR.vipStates);
        VipActivity.ClickProxy click = var(BR.vipClick);
        // Ids 3 and 4 only set the flag, true for 3 and false for 4, and work even without a click
        // proxy; the flag is observed in slot 1, so bind then reselects both pay buttons.
        if (sourceId >= 3) {
            if (states != null) states.isWxPay().set(sourceId == 3);
            return;
        }
        if (click == null) return;
        if (sourceId == 0) click.back();
        else if (sourceId == 1) click.cdk();
        else click.openVip();
    }
}
