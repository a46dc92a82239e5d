/*
 * Abstract base for the Syj text generation binding. It keeps an EditText e, a plain View d and a
 * RecyclerView a as public final fields, each from v(...) with the id of the same name.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.melrino.koc.R;

public abstract class SyjTxtGenerateActivityBinding extends BaseBinding {
    public final EditText e;
    public final View d;
    public final RecyclerView a;

    protected SyjTxtGenerateActivityBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        e = v(R.id.e);
        d = v(R.id.d);
        a = v(R.id.a);
    }
}
