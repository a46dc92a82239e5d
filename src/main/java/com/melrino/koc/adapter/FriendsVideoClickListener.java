/*
 * Routes a row click to a static handler on one of two recycler adapters, passing along the row
 * position and the row's data object. Kind 0 goes to MyVideoAdapter's video handler with data as a
 * MyVideoBean. Any other kind goes to TeamFriendsAdapter's secondary friend handler with data as
 * FriendsData.
 */
package com.melrino.koc.adapter;

import android.view.View;

import com.melrino.koc.base.BaseRecyclerAdapter;
import com.melrino.koc.base.FriendsData;
import com.melrino.koc.base.MyVideoBean;

public final class FriendsVideoClickListener implements View.OnClickListener {
    // Selects which adapter type handles the click
    public final int kind;
    public final BaseRecyclerAdapter adapter;
    public final int position;
    /**
     * Row item handed to the handler and cast by kind, so its type must agree with kind or onClick
     * throws ClassCastException.
     */
    public final Object data;

    public FriendsVideoClickListener(BaseRecyclerAdapter adapter,
            int position,
            Object data,
             int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
        this.data = data;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                MyVideoAdapter.VideoViewHolder.onVideoClicked(((MyVideoAdapter)this.adapter), this.position, ((MyVideoBean)this.data), v);
                break;
            }
            // Reached by every kind except 0, so adapter must be a TeamFriendsAdapter here.
            default: {
                TeamFriendsAdapter.FriendViewHolder.onFriendSecondaryClicked(((TeamFriendsAdapter)this.adapter), this.position, ((FriendsData)this.data), v);
                break;
            }
        }
    }
}
