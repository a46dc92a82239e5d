/*
 * Delivers LiveData values to the profile screen's authorization handlers: kind 0 expects a
 * request result, any other kind an authorization response from the aweme open SDK. A value of the
 * wrong type fails the cast.
 */
package com.melrino.koc.ui.fragment;

import androidx.lifecycle.Observer;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.melrino.koc.request.RequestResult;

public final class MyAuthObserver implements Observer {
    public final int kind;
    public final MyFragment target;

    public MyAuthObserver(MyFragment myFragment, int kind) {
        this.kind = kind;
        this.target = myFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                MyFragment.onAuthRequestResult(this.target, (RequestResult) obj);
                return;
            // Any kind other than 0 casts the value to Authorization.Response.
            default:
                MyFragment.onAuthorizationResponse(this.target, (Authorization.Response) obj);
                return;
        }
    }
}
