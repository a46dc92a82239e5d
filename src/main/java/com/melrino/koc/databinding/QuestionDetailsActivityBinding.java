/*
 * Abstract base for the question details binding. It exposes the GSY video player and the
 * RecyclerView as public final fields, filled from v(...) after the base constructor has received
 * the variable ids.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.melrino.koc.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class QuestionDetailsActivityBinding extends BaseBinding {
    public final StandardGSYVideoPlayer videoPlayer;
    public final RecyclerView recyclerView;

    protected QuestionDetailsActivityBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        videoPlayer = v(R.id.videoPlayer);
        recyclerView = v(R.id.recyclerView);
    }
}
