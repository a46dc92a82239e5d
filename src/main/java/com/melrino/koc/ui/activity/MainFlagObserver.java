/*
 * Observer for MainActivity with three routes. Type 0 passes a Boolean to onUserExited, type 1
 * also expects a Boolean, and any other type passes a RequestResult to onInvitationResult.
 */
package com.melrino.koc.ui.activity;

import androidx.lifecycle.Observer;

import com.melrino.koc.request.RequestResult;

public final class MainFlagObserver implements Observer {
    public final int type;
    public final MainActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (type) {
            case 0: {
                MainActivity.onUserExited(activity, (Boolean) value);
                break;
            }
            case 1: {
                // Type 1 forwards the flag to the activity's user-info refresh.
                MainActivity.onUserInfoChanged(activity, (Boolean) value);
                break;
            }
            // Type codes of 2 and above, and negative codes, land here.
            default: {
                MainActivity.onInvitationResult(this.activity, (RequestResult) value);
                break;
            }
        }
    }

    public MainFlagObserver(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
