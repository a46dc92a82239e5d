/*
 * Runnable that calls a no-argument static handler on one of three activities, chosen by a type
 * code. Code 0 queries an ImageToTextActivity's task, code 1 reads the clipboard share code on
 * MainActivity, and any other code refreshes a TxtGenerationActivity.
 */
package com.melrino.koc.ui.activity;

import com.melrino.koc.base.BaseActivity;

public final class ActivityRunnable implements Runnable {
    public final int type;
    public final BaseActivity activity;

    @Override // java.lang.Runnable
    public final void run() {
        switch (type) {
            case 0: {
                ImageToTextActivity.queryTask((ImageToTextActivity) activity);
                break;
            }
            case 1: {
                MainActivity.readClipboardShareCode((MainActivity) activity);
                break;
            }
            default: {
                TxtGenerationActivity.refreshGeneration((TxtGenerationActivity) activity);
                break;
            }
        }
    }

    /**
     * Stores the pair only; the cast happens when run executes.
     */
    public ActivityRunnable(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
