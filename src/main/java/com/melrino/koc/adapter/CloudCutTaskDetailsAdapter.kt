// Text items of a cloud-cut task (each with a copy button).
package com.melrino.koc.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.melrino.koc.R
import com.melrino.koc.base.BaseDataBindingAdapter
import com.melrino.koc.base.CloudCutTaskDetailsItemBean

/**
 * Every row uses the same layout and shows only the item's content.
 */
class CloudCutTaskDetailsAdapter(context: Context) :
    BaseDataBindingAdapter<CloudCutTaskDetailsItemBean, ViewDataBinding, ViewDataBinding>(context, SameItem()) {
    override fun getLayoutResId(viewType: Int) = R.layout.cloud_cut_task_details_recycler_item

    override fun onBindItem(b: ViewDataBinding, m: CloudCutTaskDetailsItemBean, holder: RecyclerView.ViewHolder, position: Int) {
        // A null content leaves the text view empty.
        b.text(R.id.itemTxt, m.content)
    }
}
