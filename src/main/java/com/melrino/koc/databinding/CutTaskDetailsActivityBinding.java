/*
 * Base class for the cut-task details screen binding. It holds the Banner and the RecyclerView as
 * final public fields, filled once after the base constructor has received the subclass's variable
 * ids.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.melrino.koc.R;
import com.youth.banner.Banner;

public abstract class CutTaskDetailsActivityBinding extends BaseBinding {
    public final Banner banner;
    public final RecyclerView recyclerView;

    protected CutTaskDetailsActivityBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        banner = v(R.id.banner);
        recyclerView = v(R.id.recyclerView);
    }
}
