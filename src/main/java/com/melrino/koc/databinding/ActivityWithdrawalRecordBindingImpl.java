package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class ActivityWithdrawalRecordBindingImpl extends ActivityWithdrawalRecordBinding {
    public ActivityWithdrawalRecordBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.wxSubmitRecordRequest, BR.wxSubmitRecordClick, BR.wxRecordAdapter, BR.wxRecordRefresh, BR.wxRecordLoadMore);
    }
}
