/*
 * Passes a plain image URL string, held in the bean variable, to the ivPic view through
 * Images.show. A null URL skips the call and leaves the previous picture in place.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;

public class MaterialDetailPicRecyclerItemBindingImpl extends BaseBinding {
    public MaterialDetailPicRecyclerItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.bean);
    }

    @Override
    protected void bind() {
        String item = var(BR.bean);
        if (item == null) return;
        Images.show(v(R.id.ivPic), item);
    }
}
