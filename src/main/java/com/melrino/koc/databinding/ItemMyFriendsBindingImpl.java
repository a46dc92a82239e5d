/*
 * Fills a friend row from the FriendsData in the firendsBean variable: the nickname and creation
 * time go into text views, and the avatar is loaded with Glide.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.bumptech.glide.Glide;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.base.FriendsData;

public class ItemMyFriendsBindingImpl extends BaseBinding {
    public ItemMyFriendsBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.firendsBean);
    }

    @Override
    protected void bind() {
        FriendsData bean = var(BR.firendsBean);
        // A null bean returns at once, so a reused row keeps whatever it showed before.
        if (bean == null) return;
        this.<TextView>v(R.id.nickName).setText(bean.getNickName());
        this.<TextView>v(R.id.createTime).setText(bean.getCreateTime());
        // Glide is scoped to the root view. An empty avatar string skips the load, so the image
        // view keeps its current picture.
        if (!bean.getAvatar().isEmpty()) Glide.with(getRoot()).load(bean.getAvatar()).into(this.<ImageView>v(R.id.avatar));
    }
}
