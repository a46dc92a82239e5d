// Cloud-cut tasks: mode 0 the category list rows, mode 1 the newest-task cards.
package com.melrino.koc.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.melrino.koc.R
import com.melrino.koc.base.BaseDataBindingAdapter
import com.melrino.koc.base.CloudCutTaskBean

class CloudCutTaskListAdapter(context: Context, private val mode: Int) :
    BaseDataBindingAdapter<CloudCutTaskBean, ViewDataBinding, ViewDataBinding>(context, SameItem()) {
    override fun getLayoutResId(viewType: Int) =
        if (mode == 1) R.layout.item_cloud_cut_task_horizontal_recycler_item else R.layout.item_cloud_cut_task_vertical_recycler_item

    override fun onBindItem(b: ViewDataBinding, m: CloudCutTaskBean, holder: RecyclerView.ViewHolder, position: Int) {
        b.text(R.id.itemTitle, m.title)
    }
}
