// Rows of invited friends; a tap opens that friend's details.
package com.melrino.koc.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.base.BaseRecyclerAdapter
import com.melrino.koc.base.FriendsData
import com.melrino.koc.ui.activity.FriendDetailsActivity

/**
 * setList replaces the friend list and redraws it. Each row binds its FriendsData to the
 * firendsBean variable of item_my_friends. A tap runs the static onFriendClicked, which starts
 * FriendDetailsActivity with the bean as the friendsData extra.
 */
class TeamFriendsAdapter(private val context: Context) : BaseRecyclerAdapter<TeamFriendsAdapter.FriendViewHolder>() {
    private var list: List<FriendsData> = emptyList()

    fun setList(list: List<FriendsData>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FriendViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_my_friends, parent, false))

    override fun onBindViewHolder(holder: FriendViewHolder, position: Int) {
        holder.binding.setVariable(BR.firendsBean, list[position])
        // Applies the bean at once, so a recycled row does not briefly show the previous friend.
        holder.binding.executePendingBindings()
        // The bind-time position is captured. list[position] is read only when the tap happens,
        // and setList rebinds every row.
        holder.itemView.setOnClickListener { FriendViewHolder.onFriendClicked(this, position, list[position], it) }
    }

    class FriendViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * Both the position and the view are ignored; only the bean goes into the intent.
             */
            @JvmStatic
            fun onFriendClicked(adapter: TeamFriendsAdapter, position: Int, bean: FriendsData, view: View) =
                adapter.context.startActivity(Intent(adapter.context, FriendDetailsActivity::class.java).putExtra("friendsData", bean))

            /**
             * Does exactly what onFriendClicked does.
             */
            @JvmStatic
            fun onFriendSecondaryClicked(adapter: TeamFriendsAdapter, position: Int, bean: FriendsData, view: View) =
                onFriendClicked(adapter, position, bean, view)
        }
    }
}
