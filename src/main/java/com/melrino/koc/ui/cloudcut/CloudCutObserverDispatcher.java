/*
 * Sends each value from an observed lifecycle source to one of six static handlers chosen by
 * branch, each receiving the stored target and the value cast to RequestResult. The target is
 * usually a screen object, but branch 1 expects a view binding instead. The caller therefore
 * supplies whatever object the chosen handler takes.
 */
package com.melrino.koc.ui.cloudcut;

import androidx.lifecycle.Observer;

import com.melrino.koc.databinding.CloudCutTaskFragmentBinding;
import com.melrino.koc.request.RequestResult;
import com.melrino.koc.ui.creation.ConfigureFragment;
import com.melrino.koc.ui.creation.CreationResultActivity;
import com.melrino.koc.ui.fragment.material.MaterialDetailActivity;
import com.melrino.koc.ui.resource.ResourceActivity;

// Forwards each observed value to the handler selected by branch.
public final class CloudCutObserverDispatcher implements Observer {
    public final int branch;
    public final Object target;

    public CloudCutObserverDispatcher(Object target, int branch) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (branch) {
            case 0:
                CloudCutAccountActivity.handleAccountInfo((CloudCutAccountActivity) target, (RequestResult) value);
                return;
            case 1:
                // Here target must be a CloudCutTaskFragmentBinding, not a fragment; passing the
                // fragment itself throws ClassCastException.
                CloudCutTaskFragment.submitTaskList((CloudCutTaskFragmentBinding) target, (RequestResult) value);
                return;
            case 2:
                ConfigureFragment.onTxtExamplesLoaded((ConfigureFragment) target, (RequestResult) value);
                return;
            case 3:
                CreationResultActivity.onCdkResult((CreationResultActivity) target, (RequestResult) value);
                return;
            case 4:
                MaterialDetailActivity.handleDetailResult((MaterialDetailActivity) target, (RequestResult) value);
                return;
            // Reached by 5 and by any value outside 0 to 4.
            default:
                ResourceActivity.handleResourceResult((ResourceActivity) target, (RequestResult) value);
                return;
        }
    }
}
