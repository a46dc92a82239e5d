/*
 * Binds the cloud-cut account screen. The paged task list is bound first, then the nickname and
 * three money labels are set from the observed user and account data, and clicks go to the click
 * proxy.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.base.CloudCutAccountBean;
import com.melrino.koc.base.UserInfoState;
import com.melrino.koc.ui.cloudcut.CloudCutAccountActivity;
import com.melrino.koc.ui.cloudcut.CloudCutAccountViewModel;

public class CloudCutAccountActivityBindingImpl extends PageBinding {
    public CloudCutAccountActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.cloudCutAccountVM, BR.bindClick, BR.myTaskListAdapter, BR.refresh, BR.loadMore);
        clicks(v(R.id.back), v(R.id.canWithdrawMoney), v(R.id.freezeMoney), v(R.id.toWithdrawalDetails), v(R.id.toWithdrawal));
    }

    @Override
    protected void bind() {
        CloudCutAccountViewModel vm = var(BR.cloudCutAccountVM);
        // bindPage is called before the null check, so it receives the view model even when that
        // is null; user and account are observed in slots 4 and 5.
        bindPage(vm, var(BR.myTaskListAdapter), var(BR.refresh), var(BR.loadMore));
        if (vm == null) return;
        UserInfoState user = obs(4, vm.getUserInfo());
        CloudCutAccountBean account = obs(5, vm.getAccountInfo());
        ((TextView) v(R.id.nickName)).setText(user == null ? "" : user.getNickName());
        // Without account data, the three money labels keep their previous text.
        if (account == null) return;
        ((TextView) v(R.id.totalMoney)).setText("累计收益 " + account.getFormatMoney(0));
        ((TextView) v(R.id.canWithdrawMoney)).setText("可提现 " + account.getFormatMoney(1));
        ((TextView) v(R.id.freezeMoney)).setText("冻结中 " + account.getFormatMoney(2));
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        CloudCutAccountActivity.ClickProxy click = var(BR.bindClick);
        if (click == null) return;
        if (sourceId == 0) click.back();
        else if (sourceId == 4) click.toWithdrawal();
        else click.toBalanceDetails(sourceId - 1);
    }
}
