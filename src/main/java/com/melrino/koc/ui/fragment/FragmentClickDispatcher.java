/*
 * Turns a view click into a call on one of three fragment handlers picked by kind. The target is
 * stored as a BaseFragment and narrowed to the concrete fragment of the chosen branch, so it must
 * be that subclass.
 */
package com.melrino.koc.ui.fragment;

import android.view.View;

import com.melrino.koc.base.BaseFragment;

public final class FragmentClickDispatcher implements View.OnClickListener {
    public final int kind;
    /**
     * Kind 0 needs a HelpCenterFragment, kind 1 a TaskCenterFragment, and any other value a
     * UserDetailFriendsFragment.
     */
    public final BaseFragment target;

    public FragmentClickDispatcher(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.target = baseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HelpCenterFragment.openConsultFromView((HelpCenterFragment) this.target, view);
                return;
            case 1:
                ((TaskCenterFragment) this.target).onQuestionButtonClick(view);
                return;
            default:
                UserDetailFriendsFragment.onViewClick((UserDetailFriendsFragment) this.target, view);
                return;
        }
    }
}
