/*
 * Shows the pan code of the detail bean after a fixed label and dispatches four registered clicks
 * to the ClickProxy.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.ui.fragment.material.PaymentFinishActivity;

public class PaymentFinishActivityBindingImpl extends PaymentFinishActivityBinding {
    public PaymentFinishActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.pVm, BR.bindClick);
        clicks(v(R.id.paymentBack), v(R.id.paymentService), v(R.id.paymentCopy), v(R.id.paymentOpenBD));
    }

    @Override
    protected void bind() {
        // The text reads detailBean, not a variable, so it only updates after setDetailBean. With
        // no bean, the text keeps its previous value.
        if (detailBean != null) this.<TextView>v(R.id.paymentCode).setText("提取码：" + detailBean.getPan().getCode());
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        PaymentFinishActivity.ClickProxy click = getClickProxy();
        if (click == null) return;
        // The cases follow the four views in the constructor's clicks call: back, service, copy
        // and then open. The default branch takes id 3 and any higher id.
        switch (sourceId) {
            case 0: click.back(); break;
            case 1: click.service(); break;
            case 2: click.copyDisk(); break;
            default: click.openBD();
        }
    }
}
