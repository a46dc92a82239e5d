/*
 * Base binding of the video publish screen: resolves the player UV by id once in the constructor
 * and forwards the subclass's variable ids to BaseBinding.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class TaskVideoPublishActivityBinding extends BaseBinding {
    public final StandardGSYVideoPlayer UV;

    protected TaskVideoPublishActivityBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        UV = v(R.id.UV);
    }
}
