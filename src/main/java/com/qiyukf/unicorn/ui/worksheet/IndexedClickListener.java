/*
 * Sends a view click to one of several static handlers, chosen by the type fixed at construction.
 * This lets one listener class serve unrelated owners. The stored target is cast to the class that
 * the type expects and is handed over together with the clicked view.
 */
package com.qiyukf.unicorn.ui.worksheet;

import android.app.Activity;
import android.view.View;

import com.qiyukf.unicorn.widget.foldtextview.FoldSelfTextView;
import com.melrino.koc.ui.creation.ConfigureFragment;
import com.melrino.koc.utils.MyCustomDialogKt;

/**
 * Shared click listener; the type selects which target handler receives the click.
 */
public final class IndexedClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    public IndexedClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                WorkSheetAttachPreviewLayout.handleViewAllClick((WorkSheetAttachPreviewLayout) target, v);
                return;
            case 1:
                FoldSelfTextView.forwardClick((FoldSelfTextView) target, v);
                return;
            case 2:
                ConfigureFragment.onSelectPhotoClick((ConfigureFragment) target, v);
                return;
            // Any type other than 0, 1 or 2 ends up here, so the target must then be an Activity
            // or the cast throws ClassCastException.
            default:
                MyCustomDialogKt.goToTaskVideoQuestionList((Activity) target, v);
                return;
        }
    }
}
