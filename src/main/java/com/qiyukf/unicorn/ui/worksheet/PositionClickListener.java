// Click listener that hands the position of a tapped item to its owner; type 0 is an attachment thumbnail of WorkSheetAttachPreviewLayout.
package com.qiyukf.unicorn.ui.worksheet;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final Object target;
    public final int index;
    public final int type;

    public PositionClickListener(Object target, int index, int type) {
        this.target = target;
        this.index = index;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        if (type == 0) {
            WorkSheetAttachPreviewLayout.handlePreviewClick((WorkSheetAttachPreviewLayout) target, index, v);
        }
    }
}
