/*
 * Binds the question details screen. bind() reads the details result from the view model through
 * slot 0, writes the title and content text, and sets up the video player. The single registered
 * click, the back view, goes to the ClickProxy.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.base.QuestionDetailsBean;
import com.melrino.koc.ui.activity.QuestionDetailsActivity;
import com.melrino.koc.ui.activity.QuestionDetailsViewModel;

public class QuestionDetailsActivityBindingImpl extends QuestionDetailsActivityBinding {
    public QuestionDetailsActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.questionDetailsVM, BR.questionClick);
        clicks(v(R.id.back));
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        QuestionDetailsActivity.ClickProxy click = var(BR.questionClick);
        if (click != null) click.back();
    }

    @Override
    protected void bind() {
        QuestionDetailsViewModel vm = var(BR.questionDetailsVM);
        if (vm == null) return;
        QuestionDetailsBean bean = obs(0, vm.getDetailsResult());
        if (bean == null) return;
        this.<TextView>v(R.id.title).setText(bean.getTitle());
        this.<TextView>v(R.id.content).setText(bean.getContent());
        // Unlike the text, which is rewritten on every bind with a non-null bean, the player is
        // set up only when changed(0) is true and the video string is non-empty. An empty video
        // never reaches setUp.
        if (changed(0) && !bean.getVideo().isEmpty()) videoPlayer.setUp(bean.getVideo(), true, bean.getTitle());
    }
}
