/*
 * Routes a view click to one of three handlers, picked by the kind number fixed at construction,
 * and passes along the stored target and the clicked view. The target's runtime type must match
 * the type the chosen branch casts it to.
 */
package com.melrino.koc.ui.creation;

import android.app.Activity;
import android.view.View;

import com.melrino.koc.utils.MyCustomDialogKt;
import com.melrino.koc.utils.OnMyDialogListener;

public final class CreationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CreationClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ConfigureFragment.onUploadButtonClick((ConfigureFragment) this.target, view);
                return;
            case 1:
                MyCustomDialogKt.cancelVipCdkDialog((OnMyDialogListener) this.target, view);
                return;
            // Any kind other than 0 or 1, negative values included, lands here and needs the
            // target to be an Activity.
            default:
                MyCustomDialogKt.goToRegistrationQuestionList((Activity) this.target, view);
                return;
        }
    }
}
