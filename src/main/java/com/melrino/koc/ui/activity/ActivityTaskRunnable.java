/*
 * Runnable that calls a no-argument static action on one activity, picked by a type code from 0 to
 * 5 with a catch-all default. The held BaseActivity is cast to that code's class only when run
 * executes, so a mismatch surfaces on the thread that runs it.
 */
package com.melrino.koc.ui.activity;

import com.melrino.koc.base.BaseActivity;

public final class ActivityTaskRunnable implements Runnable {
    public final int type;
    public final BaseActivity activity;

    @Override // java.lang.Runnable
    public final void run() {
        switch (type) {
            case 0: {
                CopyWritingActivity.pollTaskState((CopyWritingActivity) activity);
                break;
            }
            case 1: {
                RenderVideoActivity.shareVideo((RenderVideoActivity) activity);
                break;
            }
            case 2: {
                TaskDetailsActivity.openDouyin((TaskDetailsActivity) activity);
                break;
            }
            case 3: {
                DubberTaskSuccessActivity.onExportDone((DubberTaskSuccessActivity) activity);
                break;
            }
            case 4: {
                MainActivity.reloadCourseTasks((MainActivity) activity);
                break;
            }
            case 5: {
                PeascodMotionVideoGenerateActivity.runGenerate((PeascodMotionVideoGenerateActivity) activity);
                break;
            }
            // Code 6 and any other unlisted code refresh a TxtGenerationActivity, the same call
            // ActivityRunnable makes for its default.
            default: {
                TxtGenerationActivity.refreshGeneration((TxtGenerationActivity) activity);
                break;
            }
        }
    }

    public ActivityTaskRunnable(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
