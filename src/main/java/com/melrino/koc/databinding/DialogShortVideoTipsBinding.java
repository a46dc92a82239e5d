/*
 * Base class for the short video tips dialog binding, fixed to the BR.title and BR.contentStr
 * variables. setTitle and setContent store strings under those ids, and the Impl's bind reads them
 * into the two text views.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;

public abstract class DialogShortVideoTipsBinding extends BaseBinding {
    public final View btnClose;

    protected DialogShortVideoTipsBinding(DataBindingComponent component, View root) {
        super(component, root, BR.title, BR.contentStr);
        btnClose = v(R.id.btnClose);
    }

    public void setTitle(String title) {
        setVariable(BR.title, title);
    }

    public void setContent(String content) {
        setVariable(BR.contentStr, content);
    }
}
