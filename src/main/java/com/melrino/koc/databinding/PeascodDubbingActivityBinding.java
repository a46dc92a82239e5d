/*
 * Abstract base whose constructor only forwards the variable ids and caches four views: the text
 * input, the mood RecyclerView, the MagicIndicator and the ViewPager2. All four are exposed as
 * public final fields, and the class binds no data to them.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.melrino.koc.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class PeascodDubbingActivityBinding extends BaseBinding {
    public final EditText etPeascodDubbing;
    public final RecyclerView rvPeascodDubbingMood;
    public final MagicIndicator magicPeascodDubbing;
    public final ViewPager2 vpPeascodDubbing;

    protected PeascodDubbingActivityBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        etPeascodDubbing = v(R.id.etPeascodDubbing);
        rvPeascodDubbingMood = v(R.id.rvPeascodDubbingMood);
        magicPeascodDubbing = v(R.id.magicPeascodDubbing);
        vpPeascodDubbing = v(R.id.vpPeascodDubbing);
    }
}
