/*
 * Hands the ivPic view and the URL of the HomeTaskImageStates in taskDetalsBean to Images.show.
 * While the item is null, nothing is shown or changed.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.base.HomeTaskImageStates;

public class ItemTaskDetalsImageBindingImpl extends BaseBinding {
    public ItemTaskDetalsImageBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.taskDetalsBean);
    }

    @Override
    protected void bind() {
        HomeTaskImageStates item = var(BR.taskDetalsBean);
        if (item == null) return;
        Images.show(v(R.id.ivPic), item.getUrl());
    }
}
