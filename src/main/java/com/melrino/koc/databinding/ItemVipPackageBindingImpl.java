/*
 * Renders one GoodsDataState: the actual price divided by 100 appears after a ¥ sign, and the root
 * view's selected state mirrors the item's select flag. A null item leaves both the price and the
 * selection untouched.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.base.GoodsDataState;

public class ItemVipPackageBindingImpl extends BaseBinding {
    public ItemVipPackageBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.bean);
    }

    @Override
    protected void bind() {
        GoodsDataState goods = var(BR.bean);
        if (goods == null) return;
        this.<TextView>v(R.id.vipPackagePrice).setText("¥" + goods.getActualPrice() / 100);
        getRoot().setSelected(goods.getSelect());
    }
}
