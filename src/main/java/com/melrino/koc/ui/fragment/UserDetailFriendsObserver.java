/*
 * Forwards LiveData request results to the user detail friends screen, calling the result handler
 * for kind 0 and the update handler for any other kind. The target is already typed as that
 * screen, so only the value cast can fail.
 */
package com.melrino.koc.ui.fragment;

import androidx.lifecycle.Observer;

import com.melrino.koc.request.RequestResult;

public final class UserDetailFriendsObserver implements Observer {
    public final int kind;
    public final UserDetailFriendsFragment target;

    public UserDetailFriendsObserver(UserDetailFriendsFragment userDetailFriendsFragment, int kind) {
        this.kind = kind;
        this.target = userDetailFriendsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                UserDetailFriendsFragment.onFriendsResult(this.target, (RequestResult) obj);
                return;
            // Any kind other than 0 routes to the update handler.
            default:
                UserDetailFriendsFragment.onFriendsUpdateResult(this.target, (RequestResult) obj);
                return;
        }
    }
}
