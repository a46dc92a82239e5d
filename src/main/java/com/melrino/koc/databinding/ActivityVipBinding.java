/*
 * Abstract binding for the VIP screen that looks up the list and times text views once at
 * construction and gives the list a vertical linear layout; subclasses supply the variables and
 * the bind logic.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.ui.activity.VipStates;

public abstract class ActivityVipBinding extends BaseBinding {
    public final RecyclerView recyclerView;
    public final TextView tvTimes;

    protected ActivityVipBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        recyclerView = v(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
        tvTimes = v(R.id.tvTimes);
    }

    /**
     * Returns whatever is stored under BR.vipStates, or null before that variable is set.
     */
    public VipStates getUserInfo() {
        return var(BR.vipStates);
    }
}
