/*
 * Abstract binding for an included title bar that registers the clickBack and title variables. It
 * offers typed setters that store each value through setVariable.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public abstract class IncludeBaseTitleBinding extends BaseBinding {
    protected IncludeBaseTitleBinding(DataBindingComponent component, View root) {
        super(component, root, BR.clickBack, BR.title);
    }

    public void setClickBack(View.OnClickListener clickBack) {
        setVariable(BR.clickBack, clickBack);
    }

    public void setTitle(String title) {
        setVariable(BR.title, title);
    }
}
