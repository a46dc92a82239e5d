/*
 * Applies the title bar variables: the back listener goes to titleBack and the title text goes to
 * titleText.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;

public class IncludeBaseTitleBindingImpl extends IncludeBaseTitleBinding {
    public IncludeBaseTitleBindingImpl(DataBindingComponent component, View[] roots) {
        // Only the first of the given roots is used as this binding's root.
        super(component, roots[0]);
    }

    @Override
    protected void bind() {
        v(R.id.titleBack).setOnClickListener(var(BR.clickBack));
        this.<TextView>v(R.id.titleText).setText(this.<String>var(BR.title));
    }
}
