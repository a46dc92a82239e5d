/*
 * Abstract payment-finish binding that exposes the guide WebView. It keeps the click proxy as a
 * bound variable but holds the detail bean in a plain field.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.base.MaterialCollegeCourseBean;
import com.melrino.koc.ui.fragment.material.PaymentFinishActivity;

public abstract class PaymentFinishActivityBinding extends BaseBinding {
    public final WebView wvGuide;
    /**
     * This is not a registered variable, so new values reach the view only through setDetailBean.
     */
    protected MaterialCollegeCourseBean detailBean;

    protected PaymentFinishActivityBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        wvGuide = v(R.id.wvGuide);
    }

    public PaymentFinishActivity.ClickProxy getClickProxy() {
        return var(BR.bindClick);
    }

    public void setClickProxy(PaymentFinishActivity.ClickProxy clickProxy) {
        setVariable(BR.bindClick, clickProxy);
    }

    public MaterialCollegeCourseBean getDetailBean() {
        return detailBean;
    }

    public void setDetailBean(MaterialCollegeCourseBean detailBean) {
        // Calling invalidateAll after storing the bean is what lets bind pick it up. Assigning the
        // field directly would skip that step.
        this.detailBean = detailBean;
        invalidateAll();
    }
}
