/*
 * Forwards LiveData values to handlers that need a screen together with its binding, chosen by
 * kind. For kind 0 the binding is stored as the target and the task child fragment as the extra;
 * for any other kind a MaterialFragment is the target and its binding the extra.
 */
package com.melrino.koc.ui.fragment;

import androidx.lifecycle.Observer;

import com.melrino.koc.databinding.MaterialFragmentBinding;
import com.melrino.koc.databinding.TaskChildFragmentBinding;
import com.melrino.koc.request.RequestResult;
import com.melrino.koc.ui.fragment.material.MaterialFragment;

public final class TaskChildBindingObserver implements Observer {
    /**
     * Second object handed to the handler; whether it is the screen or the binding depends on
     * kind.
     */
    public final Object extra;
    public final int kind;
    public final Object target;

    public TaskChildBindingObserver(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ((TaskChildFragment) this.extra).bindTaskResult((TaskChildFragmentBinding) this.target, (RequestResult) obj);
                return;
            // Any kind other than 0 expects Integer values.
            default:
                MaterialFragment.bindUpdatedValue((MaterialFragment) this.target, (MaterialFragmentBinding) this.extra, (Integer) obj);
                return;
        }
    }
}
