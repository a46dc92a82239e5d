/*
 * Routes clicks on the four menu views of the task center fragment to the matching ClickProxy
 * method. It registers BR.taskVM but has no bind override.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.ui.fragment.TaskCenterFragment;

public class TaskCenterFragmentBindingImpl extends TaskCenterFragmentBinding {
    public TaskCenterFragmentBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.taskVM, BR.bindClick);
        clicks(v(R.id.menuOne), v(R.id.menuTwo), v(R.id.menuThree), v(R.id.menuFour));
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        TaskCenterFragment.ClickProxy click = var(BR.bindClick);
        if (click == null) return;
        // Source ids 0 to 2 match menuOne to menuThree in the clicks order. Any other id,
        // including menuFour at position 3, calls toMenuFour.
        switch (sourceId) {
            case 0: click.toMenuOne(); break;
            case 1: click.toMenuTwo(); break;
            case 2: click.toMenuThree(); break;
            default: click.toMenuFour();
        }
    }
}
