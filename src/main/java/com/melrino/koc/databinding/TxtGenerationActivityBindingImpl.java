/*
 * Text generation screen binding: fixes the header text, hands the bound adapter to the list, and
 * routes the back and generate buttons to the screen's click proxy.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.ui.activity.TxtGenerationActivity;

public class TxtGenerationActivityBindingImpl extends BaseBinding {
    public TxtGenerationActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.txtGenerationVM, BR.txtGenerationClick, BR.adapter);
        // The header text is set once here in the constructor, not on each bind.
        this.<TextView>v(R.id.title).setText("AI文案");
        clicks(v(R.id.back), v(R.id.toGenerate));
    }

    @Override
    protected void bind() {
        this.<RecyclerView>v(R.id.list).setAdapter(var(BR.adapter));
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        TxtGenerationActivity.ClickProxy click = var(BR.txtGenerationClick);
        if (click == null) return;
        // sourceId 0 calls back, and any other id calls toGenerate.
        if (sourceId == 0) click.back();
        else click.toGenerate();
    }
}
