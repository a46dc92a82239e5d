/*
 * Shows the copy-text fragment's title from SourceCopyStates. It sends the single btnCopy click to
 * SourceCopyTextFragment.ClickProxy.copyText.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.ui.fragment.SourceCopyStates;
import com.melrino.koc.ui.fragment.SourceCopyTextFragment;

public class FragmentCopytextSourceBindingImpl extends BaseBinding {
    public FragmentCopytextSourceBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.copyTextStates, BR.copyTextClick);
        clicks(v(R.id.btnCopy));
    }

    @Override
    protected void bind() {
        SourceCopyStates states = var(BR.copyTextStates);
        // The title is read through live slot 0. With no states set, tvCopyText keeps its previous
        // text.
        if (states != null) this.<TextView>v(R.id.tvCopyText).setText(live(0, states.getTitle()));
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        SourceCopyTextFragment.ClickProxy click = var(BR.copyTextClick);
        // Only one view is registered for clicks, so the source id is not checked.
        if (click != null) click.copyText();
    }
}
