/*
 * Abstract base for the Syj info screen binding. It keeps a StandardGSYVideoPlayer field d and a
 * TextView field b, both assigned from v(...) with ids of the same names.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class SyjInfoActivityBinding extends BaseBinding {
    public final StandardGSYVideoPlayer d;
    public final TextView b;

    protected SyjInfoActivityBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        d = v(R.id.d);
        b = v(R.id.b);
    }
}
