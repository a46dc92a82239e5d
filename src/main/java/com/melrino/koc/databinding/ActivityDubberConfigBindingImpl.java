/*
 * Binds the dubber setup screen. A text watcher pushes the typed text and its count into the
 * states, bind() writes the states back into the views, and clicks go to the click proxy.
 */
package com.melrino.koc.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.base.DubberListState;
import com.melrino.koc.ui.activity.DubberConfigActivity;
import com.melrino.koc.ui.activity.DubberConfigStates;

public class ActivityDubberConfigBindingImpl extends BaseBinding {
    /**
     * Field initializers run after the BaseBinding constructor returns, so this v() call happens
     * only once BaseBinding has taken the root.
     */
    private final EditText text = v(R.id.text);

    public ActivityDubberConfigBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.dubberConfigStates, BR.dubberConfigClick, BR.moodAdapter);
        clicks(v(R.id.back), v(R.id.clear), v(R.id.backMusic), v(R.id.toSynthesis));
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                DubberConfigStates states = var(BR.dubberConfigStates);
                if (states == null) return;
                // The count is the length followed by "/5000字", so 12 characters show "12/5000字".
                states.getTextEditContentCount().set(s.length() + "/5000字");
                // Written only when different, so the value bind() then reads already matches the
                // field and bind() makes no second setText.
                if (!s.toString().equals(states.getEditTextString().getValue())) states.getEditTextString().setValue(s.toString());
            }
        });
    }

    @Override
    protected void bind() {
        RecyclerView moods = v(R.id.moods);
        // Same identity check as on the dubber list, so a rebind keeps the current adapter.
        if (moods.getAdapter() != var(BR.moodAdapter)) moods.setAdapter(var(BR.moodAdapter));
        DubberConfigStates states = var(BR.dubberConfigStates);
        if (states == null) return;
        this.<TextView>v(R.id.title).setText(obs(0, states.getTitle()));
        DubberListState bean = obs(1, states.getBean());
        // With no dubber bean, the name keeps its earlier text.
        if (bean != null) this.<TextView>v(R.id.dubber).setText(bean.getNickname());
        submit(moods, obs(2, states.getMoodSubmit()));
        String value = live(3, states.getEditTextString());
        // setText would fire the watcher again, so it runs only when the live value differs from
        // what the field shows.
        if (value != null && !value.equals(text.getText().toString())) text.setText(value);
        this.<TextView>v(R.id.count).setText(obs(4, states.getTextEditContentCount()));
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        DubberConfigActivity.ClickProxy click = var(BR.dubberConfigClick);
        if (click == null) return;
        // sourceId 0 is back, 1 is clear, 2 is selectBackMusic and any other id is toSynthesis,
        // matching the order of the views in the constructor.
        if (sourceId == 0) click.back();
        else if (sourceId == 1) click.clear();
        else if (sourceId == 2) click.selectBackMusic();
        else click.toSynthesis();
    }
}
