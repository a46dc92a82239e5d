/*
 * Base class for the friends details page binding. It extends PageBinding and adds tabOne and
 * tabTwo as final public View fields, set after the base constructor has taken the variable ids.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.R;

public abstract class FragmentDetailsFriendsBinding extends PageBinding {
    public final View tabOne;
    public final View tabTwo;

    protected FragmentDetailsFriendsBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        tabOne = v(R.id.tabOne);
        tabTwo = v(R.id.tabTwo);
    }
}
