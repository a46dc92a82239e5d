/*
 * Binds the login screen. It sets the agreement text with clickable links, the title and the agree
 * checkbox, and forwards three clickable views to the bound ClickProxy. The phone login view opens
 * PhoneLoginActivity itself.
 */
package com.melrino.koc.databinding;

import android.content.Intent;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.ui.activity.LoginActivity;
import com.melrino.koc.ui.activity.LoginStates;
import com.melrino.koc.ui.activity.PhoneLoginActivity;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {
    public ActivityLoginBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.loginStates, BR.loginRequest, BR.loginClick, BR.contentStr);
        clicks(v(R.id.loginBack), v(R.id.loginAgree), v(R.id.loginWx));
        // The phone button is not passed to clicks, so it never reaches the ClickProxy; it starts
        // PhoneLoginActivity from the view's own context.
        v(R.id.loginPhone).setOnClickListener(view -> view.getContext().startActivity(new Intent(view.getContext(), PhoneLoginActivity.class)));
        // LinkMovementMethod is needed for link spans in the agreement text to respond to taps.
        this.<TextView>v(R.id.loginAgreement).setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void bind() {
        // The agreement is set before the states null check, so it still updates when only
        // contentStr is bound. It is read as a CharSequence so styled or linked text keeps its
        // spans.
        this.<TextView>v(R.id.loginAgreement).setText(this.<CharSequence>var(BR.contentStr));
        LoginStates states = var(BR.loginStates);
        if (states == null) return;
        this.<TextView>v(R.id.loginTitle).setText(obs(0, states.getTitle()));
        // The box is checked only for an explicit true; null unchecks it.
        this.<CheckBox>v(R.id.loginAgree).setChecked(Boolean.TRUE.equals(obs(1, states.getAgree())));
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        LoginActivity.ClickProxy click = var(BR.loginClick);
        if (click == null) return;
        if (sourceId == 0) click.back();
        else if (sourceId == 1) click.agree();
        else click.wxLogin();
    }
}
