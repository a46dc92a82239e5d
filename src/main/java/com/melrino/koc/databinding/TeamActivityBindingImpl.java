/*
 * Team screen binding that registers the teamAVM variable and adds no bind step or click handling
 * of its own.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class TeamActivityBindingImpl extends TeamActivityBinding {
    public TeamActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.teamAVM);
    }
}
