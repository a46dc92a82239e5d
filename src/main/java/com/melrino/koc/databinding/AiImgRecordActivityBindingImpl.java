/*
 * Forwards the screen's clicks to its click proxy and binds no data.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.ui.creation.AiImgRecordActivity;

public class AiImgRecordActivityBindingImpl extends AiImgRecordActivityBinding {
    public AiImgRecordActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.aiImgRecordVM, BR.aiImgClick);
        // The two tabs get ids 0 and 1, which are passed straight to changeVideoType; the back
        // view is id 2.
        clicks(tvVideoLink, tvVideoLocal, v(R.id.back));
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        AiImgRecordActivity.ClickProxy click = var(BR.aiImgClick);
        if (click == null) return;
        if (sourceId < 2) click.changeVideoType(sourceId);
        else click.back();
    }
}
