/*
 * Binds the dubber details screen. Two RecyclerViews get their adapters from bound variables. A
 * DubberDetailsStates object then fills the title, nickname, intro and collect label, and passes
 * two lists to submit. Clicks on back, toCollection and toConfig go to the bound ClickProxy in the
 * order they are passed to clicks.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.base.DubberListState;
import com.melrino.koc.ui.activity.DubberDetailsActivity;
import com.melrino.koc.ui.activity.DubberDetailsStates;

public class ActivityDubberDetailsBindingImpl extends BaseBinding {
    public ActivityDubberDetailsBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.dubberDetailsStats, BR.dubberDetailsClick, BR.adapter, BR.dubbingDetailsFootAdapter);
        clicks(v(R.id.back), v(R.id.toCollection), v(R.id.toConfig));
    }

    @Override
    protected void bind() {
        RecyclerView audios = v(R.id.audios);
        RecyclerView foot = v(R.id.foot);
        // Each adapter is set only when it differs from the one already attached, so repeated bind
        // calls do not replace an adapter that is already in place.
        if (audios.getAdapter() != var(BR.adapter)) audios.setAdapter(var(BR.adapter));
        if (foot.getAdapter() != var(BR.dubbingDetailsFootAdapter)) foot.setAdapter(var(BR.dubbingDetailsFootAdapter));
        DubberDetailsStates states = var(BR.dubberDetailsStats);
        // The adapters are assigned before this check, so the lists get them even when no states
        // object is bound; the text views then keep whatever they showed before.
        if (states == null) return;
        this.<TextView>v(R.id.title).setText(obs(0, states.getTitle()));
        DubberListState bean = obs(1, states.getBean());
        if (bean != null) {
            this.<TextView>v(R.id.nickname).setText(bean.getNickname());
            this.<TextView>v(R.id.intro).setText(bean.getIntro());
        }
        // Only an explicit true shows the collected label; false and null both show the plain
        // collect label.
        this.<TextView>v(R.id.toCollection).setText(Boolean.TRUE.equals(obs(2, states.getCollection())) ? "已收藏" : "收藏");
        submit(audios, obs(3, states.getSubmit()));
        submit(foot, obs(4, states.getFootSubmit()));
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        DubberDetailsActivity.ClickProxy click = var(BR.dubberDetailsClick);
        if (click == null) return;
        // sourceId follows the order of views in the constructor's clicks call: 0 is back, 1 is
        // toCollection, and any other id falls to toConfig.
        if (sourceId == 0) click.back();
        else if (sourceId == 1) click.toCollection();
        else click.toConfig();
    }
}
