// Fan-count limits of a cloud-cut task: row 0 is the table head, the others one level each.
package com.melrino.koc.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.melrino.koc.R
import com.melrino.koc.base.BaseDataBindingAdapter
import com.melrino.koc.base.CloudCutTaskDetailsPeopleBean

class CloudCutTaskDetailsLimitAdapter(context: Context) :
    BaseDataBindingAdapter<CloudCutTaskDetailsPeopleBean, ViewDataBinding, ViewDataBinding>(context, SameItem()) {
    override fun getLayoutResId(viewType: Int) = R.layout.cloud_cut_task_details_limit_recycler_item

    override fun onBindItem(b: ViewDataBinding, m: CloudCutTaskDetailsPeopleBean, holder: RecyclerView.ViewHolder, position: Int) {
        // Row 0 ignores its bean and shows the column heads. The list's first element is therefore
        // a placeholder, and real levels start at index 1.
        b.text(R.id.itemLevel, if (position == 0) "等级" else "${m.level}")
        // The fan limit shows as a min-max range, for example 1000-5000.
        b.text(R.id.itemFans, if (position == 0) "粉丝数" else "${m.min}-${m.max}")
        // money is in cents and is printed without fixed decimals: 250 shows "2.5元" and 300 shows
        // "3.0元".
        b.text(R.id.itemMoney, if (position == 0) "单条佣金" else "${m.money / 100.0}元")
    }
}
