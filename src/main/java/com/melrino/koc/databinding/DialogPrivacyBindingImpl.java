/*
 * Shows the privacy dialog text held under BR.privacyTexts. It sends the agree and disagree clicks
 * to the PrivacyDialog.ClickProxy held under BR.privacyClick.
 */
package com.melrino.koc.databinding;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.dialog.PrivacyDialog;

public class DialogPrivacyBindingImpl extends BaseBinding {
    public DialogPrivacyBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.privacyClick, BR.privacyTexts);
        clicks(v(R.id.privacyAgree), v(R.id.privacyDisagree));
    }

    @Override
    protected void bind() {
        TextView text = v(R.id.privacyText);
        // The text is read as a CharSequence rather than a String, so any spans survive.
        // LinkMovementMethod is what lets ClickableSpan parts of that text respond to taps.
        text.setText(this.<CharSequence>var(BR.privacyTexts));
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        PrivacyDialog.ClickProxy click = var(BR.privacyClick);
        if (click == null) return;
        // Id 0 agrees, and every other id disagrees. A click with no proxy set is ignored.
        if (sourceId == 0) click.agree();
        else click.disagree();
    }
}
