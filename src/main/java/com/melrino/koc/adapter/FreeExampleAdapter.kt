// Free AI painting examples; the chosen one is marked.
package com.melrino.koc.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.melrino.koc.R
import com.melrino.koc.base.BaseDataBindingAdapter
import com.melrino.koc.base.FreeExampleBean

class FreeExampleAdapter(context: Context) : BaseDataBindingAdapter<FreeExampleBean, ViewDataBinding, ViewDataBinding>(context, SameItem()) {
    /**
     * Position of the marked example. -1 means none is marked.
     */
    var selectIndex = -1
        set(value) {
            val old = field
            field = value
            if (old >= 0) notifyItemChanged(old)
            if (value >= 0) notifyItemChanged(value)
        }

    override fun getLayoutResId(viewType: Int) = R.layout.item_free_example

    override fun onBindItem(b: ViewDataBinding, m: FreeExampleBean, holder: RecyclerView.ViewHolder, position: Int) {
        b.text(R.id.itemTitle, m.description)
        // Selection is tracked by position, so inserting or removing items moves the mark onto
        // another example.
        b.root.isSelected = position == selectIndex
    }
}
