/*
 * Forwards each LiveData value to a handler that needs both a screen object and its view binding,
 * selected by kind. The pair is stored as target and extra, but their roles swap between branches:
 * for kinds 0 and 3 the binding is the target and the screen the extra, and for the rest the order
 * is reversed.
 */
package com.melrino.koc.ui.fragment;

import androidx.lifecycle.Observer;

import com.melrino.koc.databinding.FragmentTeamBinding;
import com.melrino.koc.databinding.HelpCenterFragmentBinding;
import com.melrino.koc.databinding.HomeChildFragmentBinding;
import com.melrino.koc.databinding.MaterialDetailsActivityBinding;
import com.melrino.koc.databinding.MaterialFragmentBinding;
import com.melrino.koc.request.RequestResult;
import com.melrino.koc.ui.fragment.material.MaterialDetailActivity;
import com.melrino.koc.ui.fragment.material.MaterialFragment;

public final class BindingObserver implements Observer {
    /**
     * Second object handed to the handler; depending on kind it is either the screen or its
     * binding.
     */
    public final Object extra;
    public final int kind;
    public final Object target;

    public BindingObserver(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                HelpCenterFragment.setupPager((HelpCenterFragmentBinding) this.target, (HelpCenterFragment) this.extra, (RequestResult) obj);
                return;
            // Here the handler is an instance method called on the target, with the binding passed
            // as an argument.
            case 1:
                ((HomeChildFragment) this.target).populateTabs((HomeChildFragmentBinding) this.extra, (RequestResult) obj);
                return;
            case 2:
                TeamFragment.bindTeamResult((TeamFragment) this.target, (FragmentTeamBinding) this.extra, (RequestResult) obj);
                return;
            case 3:
                MaterialDetailActivity.bindDetailResult((MaterialDetailsActivityBinding) this.target, (MaterialDetailActivity) this.extra, (RequestResult) obj);
                return;
            // Any kind outside 0 to 3 lands here and expects an Integer value rather than a
            // RequestResult.
            default:
                MaterialFragment.bindValue((MaterialFragment) this.target, (MaterialFragmentBinding) this.extra, (Integer) obj);
                return;
        }
    }
}
