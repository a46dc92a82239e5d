/*
 * Receives LiveData values and forwards each one to a screen handler chosen by kind, casting both
 * the stored target and the emitted value to the types that handler expects. Most branches expect
 * a RequestResult, while kinds 3, 6 and 7 expect a Boolean, a String and an Integer. Kind and
 * target are final, so an instance is bound to one handler for its whole life.
 */
package com.melrino.koc.ui.creation;

import androidx.lifecycle.Observer;

import com.melrino.koc.request.RequestResult;
import com.melrino.koc.ui.fragment.CenterFragment;
import com.melrino.koc.ui.fragment.DistrFragmentDataView;
import com.melrino.koc.ui.fragment.HomeFragment;
import com.melrino.koc.ui.fragment.SourceCopyTextFragment;
import com.melrino.koc.ui.fragment.SourceVideoDownloadFragment;
import com.melrino.koc.ui.fragment.TaskCenterFragment;
import com.melrino.koc.ui.fragment.TaskFragment;
import com.melrino.koc.ui.fragment.ToolFragment;

public final class CreationResultObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 to 9 each pick a named handler, and every other value
     * falls to the tool screen handler.
     */
    public final int kind;
    /**
     * Held as Object because each kind casts it to a different screen type, so a mismatched
     * pairing fails with ClassCastException when the first value arrives, not at construction.
     */
    public final Object target;

    public CreationResultObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ConfigureFragment.onConfigureLoaded((ConfigureFragment) this.target, (RequestResult) obj);
                return;
            case 1:
                CreationActivity.onTaskResult((CreationActivity) this.target, (RequestResult) obj);
                return;
            case 2:
                CreationResultActivity.onTaskState((CreationResultActivity) this.target, (RequestResult) obj);
                return;
            case 3:
                // Unlike most branches, this one casts the value to Boolean, so the observed
                // source must emit Boolean values.
                CenterFragment.onFlagChanged((CenterFragment) this.target, (Boolean) obj);
                return;
            case 4:
                DistrFragmentDataView.onDistrDataResult((DistrFragmentDataView) this.target, (RequestResult) obj);
                return;
            case 5:
                HomeFragment.onHomeDataResult((HomeFragment) this.target, (RequestResult) obj);
                return;
            case 6:
                SourceCopyTextFragment.forwardTitle((SourceCopyTextFragment) this.target, (String) obj);
                return;
            case 7:
                // Expects Integer values, so the observed source must not emit RequestResult here.
                SourceVideoDownloadFragment.onValueChanged((SourceVideoDownloadFragment) this.target, (Integer) obj);
                return;
            case 8:
                ((TaskCenterFragment) this.target).onTaskStatusChanged((RequestResult) obj);
                return;
            case 9:
                ((TaskFragment) this.target).onTaskListChanged((RequestResult) obj);
                return;
            default:
                ToolFragment.onToolResult((ToolFragment) this.target, (RequestResult) obj);
                return;
        }
    }
}
