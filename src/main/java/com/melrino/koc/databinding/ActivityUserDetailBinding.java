/*
 * Abstract binding for the user detail screen that looks up five views once in its constructor:
 * the user's own code, the inviter, the bind layout, the code input and the VIP price. It exposes
 * them as public final fields so callers can fill and read them directly.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.R;

public abstract class ActivityUserDetailBinding extends BaseBinding {
    public final TextView myCode;
    public final TextView inviter;
    public final View bindLayout;
    public final EditText code;
    public final TextView vipPrice;

    protected ActivityUserDetailBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        myCode = v(R.id.myCode);
        inviter = v(R.id.inviter);
        bindLayout = v(R.id.bindLayout);
        code = v(R.id.code);
        vipPrice = v(R.id.vipPrice);
    }
}
