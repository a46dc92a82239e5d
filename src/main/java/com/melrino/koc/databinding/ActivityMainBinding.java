/*
 * Abstract binding for the main screen that looks up the MagicIndicator and notVipView once in its
 * constructor and exposes them as public final fields.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMainBinding extends BaseBinding {
    public final MagicIndicator magicIndicator;
    public final View notVipView;

    protected ActivityMainBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        magicIndicator = v(R.id.magicIndicator);
        notVipView = v(R.id.notVipView);
    }
}
