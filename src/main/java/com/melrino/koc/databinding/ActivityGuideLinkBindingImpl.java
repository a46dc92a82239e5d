/*
 * Binds the guide link screen. Text typed into the link field is pushed into GuideLinkStates, and
 * the title and a one-shot clear flag are read back from it. Three clickable views are forwarded
 * by position to the bound ClickProxy.
 */
package com.melrino.koc.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.ui.activity.GuideLinkActivity;
import com.melrino.koc.ui.activity.GuideLinkStates;

public class ActivityGuideLinkBindingImpl extends BaseBinding {
    /**
     * This field is read inside the constructor's TextWatcher, so it must be initialised before
     * that code runs, which Java guarantees for field initialisers.
     */
    private final EditText link = v(R.id.etLink);

    public ActivityGuideLinkBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.guideLinkStates, BR.guideLinkClick);
        clicks(v(R.id.back), v(R.id.btnClearLink), v(R.id.btnClearMark));
        link.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                GuideLinkStates states = var(BR.guideLinkStates);
                // Every edit writes the full current text into linkeEditText; while no states
                // object is bound, edits are not recorded anywhere.
                if (states != null) states.getLinkeEditText().setValue(s.toString());
            }
        });
    }

    @Override
    protected void bind() {
        GuideLinkStates states = var(BR.guideLinkStates);
        if (states == null) return;
        this.<TextView>v(R.id.tvTitle).setText(obs(0, states.getTitle()));
        // The flag is treated as a one-shot request. When it is true, the field is emptied and the
        // flag is set back to false, so a later bind does not clear the field again. Emptying the
        // field also runs the watcher above, which writes the empty text into linkeEditText.
        if (Boolean.TRUE.equals(obs(1, states.getClearEditText()))) {
            link.setText("");
            states.getClearEditText().set(false);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        GuideLinkActivity.ClickProxy click = var(BR.guideLinkClick);
        if (click == null) return;
        // Ids follow clicks order: 0 is back, 1 is clearLink, and any other id calls clearMark.
        if (sourceId == 0) click.back();
        else if (sourceId == 1) click.clearLink();
        else click.clearMark();
    }
}
