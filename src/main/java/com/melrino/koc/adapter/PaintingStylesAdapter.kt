// Choices of an AI painting (mode 0 picture scales in a grid, mode 1 styles or artists in a row); the selected one is marked.
package com.melrino.koc.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.melrino.koc.R
import com.melrino.koc.base.AIStyleBean
import com.melrino.koc.base.BaseDataBindingAdapter

class PaintingStylesAdapter(context: Context, private val mode: Int) :
    BaseDataBindingAdapter<AIStyleBean, ViewDataBinding, ViewDataBinding>(context, SameItem()) {
    override fun getLayoutResId(viewType: Int) =
        if (mode == 0) R.layout.item_creation_configure_styles_grid else R.layout.item_creation_configure_styles_linear

    override fun onBindItem(b: ViewDataBinding, m: AIStyleBean, holder: RecyclerView.ViewHolder, position: Int) {
        b.text(R.id.itemTitle, m.title)
        b.root.isSelected = m.select
    }
}
