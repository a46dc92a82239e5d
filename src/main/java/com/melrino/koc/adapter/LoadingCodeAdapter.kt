// Log lines shown while an AI painting is made.
package com.melrino.koc.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.melrino.koc.R
import com.melrino.koc.base.BaseDataBindingAdapter

/**
 * Each log string becomes the title of its own row.
 */
class LoadingCodeAdapter(context: Context) : BaseDataBindingAdapter<String, ViewDataBinding, ViewDataBinding>(context, SameItem()) {
    /**
     * All rows share the item_loading_code layout.
     */
    override fun getLayoutResId(viewType: Int) = R.layout.item_loading_code

    override fun onBindItem(b: ViewDataBinding, m: String, holder: RecyclerView.ViewHolder, position: Int) {
        // Lines are shown exactly as given, with no trimming or formatting.
        b.text(R.id.itemTitle, m)
    }
}
