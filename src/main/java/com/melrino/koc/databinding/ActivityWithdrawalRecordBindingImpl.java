/*
 * Binds the withdrawal record screen by handing its request, adapter, and refresh and load-more
 * callbacks to the paged-list binding, and forwards its single back click.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.ui.activity.WithdrawalRecordActivity;

public class ActivityWithdrawalRecordBindingImpl extends ActivityWithdrawalRecordBinding {
    public ActivityWithdrawalRecordBindingImpl(DataBindingComponent component, View root) {
        // setVariable accepts only these five ids, and a change to any one of them triggers a full
        // rebind.
        super(component, root, BR.wxSubmitRecordRequest, BR.wxSubmitRecordClick, BR.wxRecordAdapter, BR.wxRecordRefresh, BR.wxRecordLoadMore);
        clicks(v(R.id.back));
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        WithdrawalRecordActivity.ClickProxy click = var(BR.wxSubmitRecordClick);
        if (click != null) click.back();
    }

    @Override
    protected void bind() {
        bindPage(var(BR.wxSubmitRecordRequest), var(BR.wxRecordAdapter), var(BR.wxRecordRefresh), var(BR.wxRecordLoadMore));
    }
}
