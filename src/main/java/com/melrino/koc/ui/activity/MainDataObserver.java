/*
 * Routes LiveData values observed on MainActivity either to its user-result handler or to its page
 * switch, depending on the type chosen at construction.
 */
package com.melrino.koc.ui.activity;

import androidx.lifecycle.Observer;

import com.melrino.koc.request.RequestResult;

/**
 * Type 0 expects a RequestResult. Any other type expects an Integer, which is passed to
 * changePageIndex.
 */
public final class MainDataObserver implements Observer {
    public final int type;
    public final MainActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (type) {
            case 0: {
                MainActivity.onUserResult(activity, (RequestResult) value);
                break;
            }
            default: {
                // A value of any class other than Integer throws ClassCastException here, before
                // changePageIndex runs.
                MainActivity.changePageIndex(activity, (Integer) value);
                break;
            }
        }
    }

    public MainDataObserver(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
