// The user's own cloud-cut works.
package com.melrino.koc.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.melrino.koc.R
import com.melrino.koc.base.BaseDataBindingAdapter
import com.melrino.koc.base.CloudCutTaskResultBean

class CloudCutUserWorksAdapter(context: Context) :
    BaseDataBindingAdapter<CloudCutTaskResultBean, ViewDataBinding, ViewDataBinding>(context, SameItem()) {
    override fun getLayoutResId(viewType: Int) = R.layout.cloud_cut_user_work_recycler_item

    override fun onBindItem(b: ViewDataBinding, m: CloudCutTaskResultBean, holder: RecyclerView.ViewHolder, position: Int) {
        // The title is shown as the bean holds it, and a null title leaves the view empty.
        b.text(R.id.itemTitle, m.title)
        // The status label comes ready-made from statusStr. This adapter maps no status codes.
        b.text(R.id.itemStatus, m.statusStr)
    }
}
