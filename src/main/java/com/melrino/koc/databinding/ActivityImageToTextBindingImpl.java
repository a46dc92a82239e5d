/*
 * Binds the image-to-text screen from ImageToTextStates. It sets the title, the select button's
 * text and enabled state, the progress visibility, and the recognised text with its count. Three
 * clickable views are forwarded by position to the bound ClickProxy.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.ui.activity.ImageToTextActivity;
import com.melrino.koc.ui.activity.ImageToTextStates;

public class ActivityImageToTextBindingImpl extends BaseBinding {
    public ActivityImageToTextBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.imageToTextStates, BR.imageToTextClick);
        clicks(v(R.id.back), v(R.id.selectImage), v(R.id.copy));
    }

    @Override
    protected void bind() {
        ImageToTextStates states = var(BR.imageToTextStates);
        if (states == null) return;
        this.<TextView>v(R.id.title).setText(obs(0, states.getTitle()));
        TextView select = v(R.id.selectImage);
        select.setText(obs(1, states.getTitleContent()));
        // The select button is enabled only for an explicit true; a null value disables it.
        select.setEnabled(Boolean.TRUE.equals(obs(2, states.getSelectImageEnabled())));
        // GONE is used rather than INVISIBLE, so the hidden progress view takes no layout space;
        // null counts as hidden.
        v(R.id.progress).setVisibility(Boolean.TRUE.equals(obs(3, states.getImageProgressLocalBarisShow())) ? View.VISIBLE : View.GONE);
        this.<TextView>v(R.id.content).setText(obs(4, states.getImageContentAll()));
        this.<TextView>v(R.id.count).setText(obs(5, states.getImageContentAllNumber()));
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        ImageToTextActivity.ClickProxy click = var(BR.imageToTextClick);
        if (click == null) return;
        // Ids follow clicks order: 0 is back, 1 is selectImage, and any other id calls copy.
        if (sourceId == 0) click.back();
        else if (sourceId == 1) click.selectImage();
        else click.copy();
    }
}
