// Published works of a cloud-cut task.
package com.melrino.koc.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.melrino.koc.R
import com.melrino.koc.base.BaseDataBindingAdapter
import com.melrino.koc.base.CloudCutTaskDetailsWorksBean

class CloudCutTaskDetailsWorksAdapter(context: Context) :
    BaseDataBindingAdapter<CloudCutTaskDetailsWorksBean, ViewDataBinding, ViewDataBinding>(context, SameItem()) {
    override fun getLayoutResId(viewType: Int) = R.layout.cloud_cut_task_details_works_recycler_item

    override fun onBindItem(b: ViewDataBinding, m: CloudCutTaskDetailsWorksBean, holder: RecyclerView.ViewHolder, position: Int) {
        // Works are numbered by their list position. The first row reads 作品1, and the numbers
        // shift when rows are inserted or removed.
        b.text(R.id.itemTitle, "作品${position + 1}")
        // The video field is shown as plain text and is not played.
        b.text(R.id.itemVideo, m.video)
    }
}
