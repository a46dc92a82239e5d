/*
 * Wires the Syj text generation screen. The constructor sets a fixed title and registers back and
 * toTxtGenerate for clicks. The handler sends source id 0 to back and any other id to
 * toTxtGenerate.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.ui.activity.SyjTxtGenerateActivity;

public class SyjTxtGenerateActivityBindingImpl extends SyjTxtGenerateActivityBinding {
    public SyjTxtGenerateActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.syjTxtGenerateVM, BR.bindClick);
        this.<TextView>v(R.id.title).setText("AI仿写");
        clicks(v(R.id.back), v(R.id.toTxtGenerate));
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        SyjTxtGenerateActivity.ClickProxy click = var(BR.bindClick);
        // With no ClickProxy set, clicks are ignored.
        if (click == null) return;
        if (sourceId == 0) click.back();
        else click.toTxtGenerate();
    }
}
