package com.melrino.koc.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.R;

public abstract class PaymentFinishActivityBinding extends BaseBinding {
    public final WebView wvGuide;

    protected PaymentFinishActivityBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        wvGuide = v(R.id.wvGuide);
    }
}
