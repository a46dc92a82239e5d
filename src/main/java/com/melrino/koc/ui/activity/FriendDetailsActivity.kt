// A friend's details: who the friend is and the friends that this friend invited.
package com.melrino.koc.ui.activity

import android.view.View
import androidx.activity.viewModels
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.TeamFriendsAdapter
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.FriendsData
import com.melrino.koc.base.PageBean
import com.melrino.koc.databinding.FriendDetailsActivityBinding
import com.melrino.koc.request.RequestResult
import com.melrino.koc.ui.fragment.UserDetailsFriendsRequest
import com.melrino.koc.ui.fragment.showPage

class FriendDetailsActivity : BaseActivity() {
    private val request: UserDetailsFriendsRequest by viewModels()
    /**
     * Read once, on first use. Without a "friendsData" extra an empty FriendsData is used, so both
     * the header binding and the request get its default values.
     */
    private val friend by lazy { intent.getParcelableExtra("friendsData") ?: FriendsData() }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.friend_details_activity, BR.userDetailsFriendsRequest, request)
        .addBindinParam(BR.friendDetailsAdapter, TeamFriendsAdapter(this))
        .addBindinParam(BR.firendsBean, friend)

    override fun initView() {
        // Each reply is applied to the list and the empty view by applyResultToBinding.
        request.oneFriendsData.observe(this) { applyResultToBinding(this, binding as FriendDetailsActivityBinding, it) }
        // Asks for the friends of this friend by its id, with true as the first argument.
        request.requestOne(true, friend.id)
    }

    companion object {
        @JvmStatic
        fun applyResultToBinding(activity: FriendDetailsActivity, binding: FriendDetailsActivityBinding, result: RequestResult<PageBean<ArrayList<FriendsData>>>) {
            // showPage handles the reply first. Only after that is the empty view shown, when
            // listData holds no friends, or hidden otherwise.
            activity.request.showPage(activity, result)
            binding.empty.visibility = if (activity.request.listData.notN.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}
