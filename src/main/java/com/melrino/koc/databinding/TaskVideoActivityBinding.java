/*
 * Base binding of the task video screen. The constructor resolves the player, the cover image, the
 * replay view and the list by id once, and keeps them as final public fields. The variable ids
 * chosen by the concrete subclass pass straight to BaseBinding.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.melrino.koc.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class TaskVideoActivityBinding extends BaseBinding {
    public final StandardGSYVideoPlayer videoPlayer;
    public final ImageView ivCover;
    public final View llReplay;
    public final RecyclerView recyclerView;

    protected TaskVideoActivityBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        videoPlayer = v(R.id.videoPlayer);
        ivCover = v(R.id.ivCover);
        llReplay = v(R.id.llReplay);
        recyclerView = v(R.id.recyclerView);
    }
}
