/*
 * Base class for the configure fragment binding. The constructor forwards the subclass's variable
 * ids to the base, then fills eleven final public fields, each from the layout id with the same
 * name. Four of these fields are typed as RecyclerView.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.melrino.koc.R;

public abstract class ConfigureFragmentBinding extends BaseBinding {
    public final EditText b;
    public final TextView l;
    public final ImageView c;
    public final View d;
    public final View i;
    public final View j;
    public final View k;
    public final RecyclerView h;
    public final RecyclerView f;
    public final RecyclerView g;
    public final RecyclerView e;

    /**
     * The fields are assigned only after super returns, so anything the base constructor runs sees
     * them as null.
     */
    protected ConfigureFragmentBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        b = v(R.id.b);
        l = v(R.id.l);
        c = v(R.id.c);
        d = v(R.id.d);
        i = v(R.id.i);
        j = v(R.id.j);
        k = v(R.id.k);
        h = v(R.id.h);
        f = v(R.id.f);
        g = v(R.id.g);
        e = v(R.id.e);
    }
}
