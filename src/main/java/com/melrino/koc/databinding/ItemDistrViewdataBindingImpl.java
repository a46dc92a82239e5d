/*
 * Shows one ranking row, with rank, nickname, value and avatar, from a DistrDataStates bean.
 * Nothing is set while the bean is null.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.bumptech.glide.Glide;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.ui.fragment.DistrDataStates;

public class ItemDistrViewdataBindingImpl extends BaseBinding {
    public ItemDistrViewdataBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.distrDataViewBean);
    }

    @Override
    protected void bind() {
        DistrDataStates bean = var(BR.distrDataViewBean);
        if (bean == null) return;
        // The rank is converted with String.valueOf so that setText receives text rather than an
        // int.
        this.<TextView>v(R.id.rank).setText(String.valueOf(bean.getRank()));
        this.<TextView>v(R.id.nickname).setText(bean.getNickname());
        this.<TextView>v(R.id.value).setText(bean.getValue());
        // An empty avatar string skips the Glide load, leaving whatever image the view already
        // shows.
        if (!bean.getAvatar().isEmpty()) Glide.with(getRoot()).load(bean.getAvatar()).into(this.<ImageView>v(R.id.avatar));
    }
}
