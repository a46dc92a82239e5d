package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;

/**
 * Copies the strings held under BR.title and BR.contentStr into tvTitle and tvContent. There is no
 * null guard, so an unset value reaches setText as null, which a TextView shows as empty text.
 */
public class DialogShortVideoTipsBindingImpl extends DialogShortVideoTipsBinding {
    public DialogShortVideoTipsBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    protected void bind() {
        this.<TextView>v(R.id.tvTitle).setText(this.<String>var(BR.title));
        this.<TextView>v(R.id.tvContent).setText(this.<String>var(BR.contentStr));
    }
}
