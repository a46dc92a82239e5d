/*
 * Serves as a shared lifecycle Observer for ten screens across the cloud-cut, creation and
 * material areas, sending each new value to the static handler selected by branch. Each handler
 * receives the stored target, cast to its own screen type, and the observed value. Nine branches
 * expect a RequestResult, but branch 4 expects a plain String. The source a caller observes must
 * therefore match the branch it picks.
 */
package com.melrino.koc.ui.cloudcut;

import androidx.lifecycle.Observer;

import com.melrino.koc.request.RequestResult;
import com.melrino.koc.ui.creation.AiImgRecordFragment;
import com.melrino.koc.ui.creation.ConfigureFragment;
import com.melrino.koc.ui.creation.CreationActivity;
import com.melrino.koc.ui.creation.CreationResultActivity;
import com.melrino.koc.ui.creation.FreeExampleFragment;
import com.melrino.koc.ui.fragment.material.MaterialDetailActivity;
import com.melrino.koc.ui.fragment.material.MaterialResourceFragment;

// Forwards each observed value to the handler selected by branch.
public final class CloudCutMultiObserver implements Observer {
    /**
     * Read on every onChanged call. The target must already be of the type its case casts to; for
     * example, branch 6 needs a CreationResultActivity.
     */
    public final int branch;
    public final Object target;

    public CloudCutMultiObserver(Object target, int branch) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (branch) {
            case 0:
                CloudCutBalanceDetailsActivity.onResultChanged((CloudCutBalanceDetailsActivity) target, (RequestResult) value);
                return;
            case 1:
                CloudCutTaskDetailsActivity.onDyBindResult((CloudCutTaskDetailsActivity) target, (RequestResult) value);
                return;
            case 2:
                CloudCutVerityActivity.onVerityResult((CloudCutVerityActivity) target, (RequestResult) value);
                return;
            case 3:
                AiImgRecordFragment.onRecordDataChanged((AiImgRecordFragment) target, (RequestResult) value);
                return;
            case 4:
                // This is the only branch that casts to String rather than RequestResult. A null
                // value passes the cast and reaches the handler as null.
                ConfigureFragment.onUploadUrlLoaded((ConfigureFragment) target, (String) value);
                return;
            case 5:
                CreationActivity.onCdkResult((CreationActivity) target, (RequestResult) value);
                return;
            case 6:
                CreationResultActivity.onTaskDetails((CreationResultActivity) target, (RequestResult) value);
                return;
            case 7:
                FreeExampleFragment.handleExampleResult((FreeExampleFragment) target, (RequestResult) value);
                return;
            case 8:
                MaterialDetailActivity.handleDetailResult((MaterialDetailActivity) target, (RequestResult) value);
                return;
            // Catches 9 and any other unlisted value, including negatives, for the commodities
            // handler.
            default:
                MaterialResourceFragment.onCommoditiesLoaded((MaterialResourceFragment) target, (RequestResult) value);
                return;
        }
    }
}
