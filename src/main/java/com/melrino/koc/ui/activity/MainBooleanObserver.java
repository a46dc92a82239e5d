/*
 * Observer for MainActivity in which type 0 delivers a Boolean to onCdkActivated, and any other
 * type delivers a RequestResult to onShareCodeBound.
 */
package com.melrino.koc.ui.activity;

import androidx.lifecycle.Observer;

import com.melrino.koc.request.RequestResult;

public final class MainBooleanObserver implements Observer {
    public final int type;
    /**
     * Fixed to MainActivity, so only the value cast can fail.
     */
    public final MainActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (type) {
            case 0: {
                MainActivity.onCdkActivated(activity, (Boolean) value);
                break;
            }
            default: {
                MainActivity.onShareCodeBound(activity, (RequestResult) value);
                break;
            }
        }
    }

    public MainBooleanObserver(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
