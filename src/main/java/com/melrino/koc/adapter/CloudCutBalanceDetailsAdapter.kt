// Balance records of the cloud-cut account: mode 0 income rows, mode 1 withdrawal rows.
package com.melrino.koc.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.melrino.koc.R
import com.melrino.koc.base.BaseDataBindingAdapter
import com.melrino.koc.base.CloudCutBalanceDetailsBean

class CloudCutBalanceDetailsAdapter(context: Context, private val mode: Int) :
    BaseDataBindingAdapter<CloudCutBalanceDetailsBean, ViewDataBinding, ViewDataBinding>(context, SameItem()) {
    /**
     * Only mode 1 gets the withdrawal layout. Any other mode uses the income layout.
     */
    override fun getLayoutResId(viewType: Int) =
        if (mode == 1) R.layout.item_cloud_cut_withdraw_recycler_item else R.layout.item_cloud_cut_balance_recycler_item

    override fun onBindItem(b: ViewDataBinding, m: CloudCutBalanceDetailsBean, holder: RecyclerView.ViewHolder, position: Int) {
        // Title and time are shown exactly as the bean holds them.
        b.text(R.id.itemTitle, m.title)
        b.text(R.id.itemTime, m.createTime)
        // money is in cents: for 1234, mode 1 shows "-12.34" and other modes show "+12.34". %.2f
        // always keeps two decimals.
        b.text(R.id.itemMoney, (if (mode == 1) "-" else "+") + "%.2f".format(m.money / 100.0))
    }
}
