/*
 * Abstract base that caches the two type tab text views as public final fields at construction.
 * The Impl registers them as click targets 1 and 2.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.R;

public abstract class PeascodMotionVideoRecordActivityBinding extends BaseBinding {
    public final TextView tabTypeOne;
    public final TextView tabTypeTwo;

    protected PeascodMotionVideoRecordActivityBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        tabTypeOne = v(R.id.tabTypeOne);
        tabTypeTwo = v(R.id.tabTypeTwo);
    }
}
