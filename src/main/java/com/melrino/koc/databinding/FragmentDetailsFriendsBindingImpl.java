/*
 * Binds the friends details page by passing the request, adapter, refresh and load-more variables
 * straight to bindPage. Unlike the course page, the listeners are not wrapped, so null values
 * reach bindPage unchanged.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class FragmentDetailsFriendsBindingImpl extends FragmentDetailsFriendsBinding {
    public FragmentDetailsFriendsBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.userDetailsFriendsRequest, BR.detailsFriendsAdapter, BR.detailsFriendsRefresh, BR.detailsFriendsLoadMore);
    }

    @Override
    protected void bind() {
        bindPage(var(BR.userDetailsFriendsRequest), var(BR.detailsFriendsAdapter), var(BR.detailsFriendsRefresh), var(BR.detailsFriendsLoadMore));
    }
}
