// The user's Douyin verification cards.
package com.melrino.koc.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.melrino.koc.R
import com.melrino.koc.base.BaseDataBindingAdapter
import com.melrino.koc.base.DouYinInfoBean

class CloudCutCardListAdapter(context: Context) :
    BaseDataBindingAdapter<DouYinInfoBean, ViewDataBinding, ViewDataBinding>(context, SameItem()) {
    override fun getLayoutResId(viewType: Int) = R.layout.cloud_cut_verity_card_recycler_item

    /**
     * Maps creatorStatus to a label: 2 is certified, 1 is under review, and any other value,
     * including 0 or an unknown code, is not certified.
     */
    override fun onBindItem(b: ViewDataBinding, m: DouYinInfoBean, holder: RecyclerView.ViewHolder, position: Int) {
        // The row title is the account nickname.
        b.text(R.id.itemTitle, m.nickName)
        b.text(R.id.itemStatus, when (m.creatorStatus) {
            2 -> "已认证"
            1 -> "认证审核中"
            else -> "未认证"
        })
    }
}
