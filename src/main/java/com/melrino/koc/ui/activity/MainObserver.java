/*
 * Observer for MainActivity. Type 0 passes a RequestResult to onProductResult, and any other type
 * passes an authorization response from the imported open SDK to MainActivity's authorization
 * handler.
 */
package com.melrino.koc.ui.activity;

import androidx.lifecycle.Observer;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.melrino.koc.request.RequestResult;

public final class MainObserver implements Observer {
    public final int type;
    /**
     * Fixed to MainActivity, so only the value cast can fail.
     */
    public final MainActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (type) {
            case 0: {
                MainActivity.onProductResult(activity, (RequestResult) value);
                break;
            }
            default: {
                MainActivity.postDouyinAuthorization(activity, (Authorization.Response) value);
                break;
            }
        }
    }

    public MainObserver(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
