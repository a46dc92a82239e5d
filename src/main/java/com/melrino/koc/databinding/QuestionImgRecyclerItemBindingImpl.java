/*
 * Item binding whose bean variable is an image URL string. bind() has Glide load that URL into the
 * image view, using the root view as Glide's context, and does nothing while the URL is null.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import com.bumptech.glide.Glide;
import com.melrino.koc.BR;
import com.melrino.koc.R;

public class QuestionImgRecyclerItemBindingImpl extends BaseBinding {
    public QuestionImgRecyclerItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.bean);
    }

    @Override
    protected void bind() {
        String url = var(BR.bean);
        if (url != null) Glide.with(getRoot()).load(url).into(this.<ImageView>v(R.id.image));
    }
}
