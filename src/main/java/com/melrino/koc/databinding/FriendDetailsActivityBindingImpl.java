/*
 * Shows a friend's nickname and creation time, and fills the friends list from the request's list
 * data. The two parts run independently, so either can happen while the other variable is still
 * null.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.base.FriendsData;
import com.melrino.koc.ui.fragment.UserDetailsFriendsRequest;

public class FriendDetailsActivityBindingImpl extends FriendDetailsActivityBinding {
    public FriendDetailsActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.userDetailsFriendsRequest, BR.friendDetailsAdapter, BR.firendsBean);
    }

    @Override
    protected void bind() {
        FriendsData friend = var(BR.firendsBean);
        // Without a friend bean, the two text views keep their current text.
        if (friend != null) {
            this.<TextView>v(R.id.nickName).setText(friend.getNickName());
            this.<TextView>v(R.id.createTime).setText(friend.getCreateTime());
        }
        UserDetailsFriendsRequest request = var(BR.userDetailsFriendsRequest);
        // PageBinding.submit receives the list view, the adapter variable and the list data
        // observed under slot 0.
        if (request != null) PageBinding.submit(v(R.id.recyclerView), var(BR.friendDetailsAdapter), obs(0, request.getListData()));
    }
}
