/*
 * Forwards LiveData values to one of seven fragment handlers chosen by kind, narrowing the stored
 * BaseFragment and casting the value for each branch. Most branches expect a RequestResult, but
 * kind 4 expects a List and kind 5 a String.
 */
package com.melrino.koc.ui.fragment;

import androidx.lifecycle.Observer;

import com.melrino.koc.base.BaseFragment;
import com.melrino.koc.request.RequestResult;

import java.util.List;

public final class FragmentStateObserver implements Observer {
    /**
     * 0 to 5 select named handlers; every other value goes to the task center branch.
     */
    public final int kind;
    public final BaseFragment target;

    public FragmentStateObserver(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.target = baseFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ((HomeFragmentDataView) this.target).handleResult((RequestResult) obj);
                return;
            case 1:
                SelectMusicFragment.handleResult((SelectMusicFragment) this.target, (RequestResult) obj);
                return;
            case 2:
                SyjCategoryFragment.handleCommodities((SyjCategoryFragment) this.target, (RequestResult) obj);
                return;
            case 3:
                HomeFragment.onHomeResult((HomeFragment) this.target, (RequestResult) obj);
                return;
            // Raw List cast: element types are not checked here and are left to the handler.
            case 4:
                SourceMoreImageFragment.onImageList((SourceMoreImageFragment) this.target, (List) obj);
                return;
            // Expects String values from its source.
            case 5:
                SoureOneImageFragment.onValueChanged((SoureOneImageFragment) this.target, (String) obj);
                return;
            // Calls an instance method on the task center fragment with the result.
            default:
                ((TaskCenterFragment) this.target).onTaskListChanged((RequestResult) obj);
                return;
        }
    }
}
