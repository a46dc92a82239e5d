// Commission tiers of a cloud-cut task: row 0 is the table head, the others one tier each.
package com.melrino.koc.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.melrino.koc.R
import com.melrino.koc.base.BaseDataBindingAdapter
import com.melrino.koc.base.CloudCutTaskDetailsCommissionBean

class CloudCutTaskDetailsRewardAdapter(context: Context) :
    BaseDataBindingAdapter<CloudCutTaskDetailsCommissionBean, ViewDataBinding, ViewDataBinding>(context, SameItem()) {
    override fun getLayoutResId(viewType: Int) = R.layout.cloud_cut_task_details_reward_recycler_item

    override fun onBindItem(b: ViewDataBinding, m: CloudCutTaskDetailsCommissionBean, holder: RecyclerView.ViewHolder, position: Int) {
        // Same head-row rule as the limit table: position 0 prints the column labels, and its
        // bean's values are never read.
        b.text(R.id.itemLevel, if (position == 0) "等级" else "${m.level}")
        // The play count is printed as it is.
        b.text(R.id.itemCount, if (position == 0) "播放量" else "${m.count}")
        // The reward is in cents and divided by 100.0 with no rounding to two decimals, so 1500
        // shows "15.0元".
        b.text(R.id.itemMoney, if (position == 0) "奖励" else "${m.money / 100.0}元")
    }
}
