/*
 * Abstract binding for the verify screen that looks up the EditText a and the TextViews c, d and e
 * once and exposes them as public fields.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.R;

public abstract class CloudCutVerityActivityBinding extends BaseBinding {
    public final EditText a;
    public final TextView c;
    public final TextView d;
    public final TextView e;

    protected CloudCutVerityActivityBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        a = v(R.id.a);
        c = v(R.id.c);
        d = v(R.id.d);
        e = v(R.id.e);
    }
}
