/*
 * Shows a CloudCutTaskBean's title in a vertical list item. While the bean variable is null, the
 * text is left unchanged.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.base.CloudCutTaskBean;

public class ItemCloudCutTaskVerticalRecyclerItemBindingImpl extends BaseBinding {
    public ItemCloudCutTaskVerticalRecyclerItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.bean);
    }

    @Override
    protected void bind() {
        CloudCutTaskBean bean = var(BR.bean);
        if (bean != null) this.<TextView>v(R.id.title).setText(bean.getTitle());
    }
}
