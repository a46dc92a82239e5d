/*
 * Sends a row click to a static handler on one of two recycler adapters, together with the row
 * position and its data. Kind 0 calls TeamFriendsAdapter's friend handler with FriendsData. Any
 * other kind calls TaskAdapter's task handler with a TaskBean, so adapter and data must fit the
 * chosen kind.
 */
package com.melrino.koc.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melrino.koc.base.FriendsData;
import com.melrino.koc.base.TaskBean;

public final class TaskFriendsClickListener implements View.OnClickListener {
    // Selects which adapter type handles the click
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final int position;
    public final Object data;

    public TaskFriendsClickListener(RecyclerView.Adapter adapter,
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
                TeamFriendsAdapter.FriendViewHolder.onFriendClicked(((TeamFriendsAdapter)this.adapter), this.position, ((FriendsData)this.data), v);
                break;
            }
            // Every kind other than 0 takes this branch and expects a TaskAdapter with a TaskBean.
            default: {
                TaskAdapter.onTaskClicked(((TaskAdapter)this.adapter), this.position, ((TaskBean)this.data), v);
                break;
            }
        }
    }
}
