// Text examples of an AI painting prompt.
package com.melrino.koc.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.melrino.koc.R
import com.melrino.koc.base.BaseDataBindingAdapter
import com.melrino.koc.base.FreeExampleBean

/**
 * Inflates txt_result_recycler_item for every row and writes the example's description into
 * itemTitle. SameItem supplies the diff.
 */
class TxtExampleAdapter(context: Context) :
    BaseDataBindingAdapter<FreeExampleBean, ViewDataBinding, ViewDataBinding>(context, SameItem()) {
    override fun getLayoutResId(viewType: Int) = R.layout.txt_result_recycler_item

    override fun onBindItem(b: ViewDataBinding, m: FreeExampleBean, holder: RecyclerView.ViewHolder, position: Int) {
        b.text(R.id.itemTitle, m.description)
    }
}
