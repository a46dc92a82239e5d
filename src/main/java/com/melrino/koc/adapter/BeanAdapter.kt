// Adapter whose rows bind one bean each to a binding variable of the row layout.
package com.melrino.koc.adapter

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.melrino.koc.base.BaseDataBindingAdapter

/**
 * Binds each item to the data-binding variable whose id is `variable`, in a single row layout.
 * Subclasses only choose the layout and the variable id.
 */
open class BeanAdapter<M : Any>(context: Context, private val layout: Int, private val variable: Int) :
    BaseDataBindingAdapter<M, ViewDataBinding, ViewDataBinding>(context, object : DiffUtil.ItemCallback<M>() {
        /**
         * Both checks use equals. An item whose fields changed therefore counts as a different
         * item, and DiffUtil removes and reinserts its row instead of updating it.
         */
        override fun areItemsTheSame(oldItem: M, newItem: M) = oldItem == newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: M, newItem: M) = oldItem == newItem
    }) {
    override fun getLayoutResId(viewType: Int) = layout

    override fun onBindItem(binding: ViewDataBinding?, bean: M, holder: RecyclerView.ViewHolder, position: Int) {
        // The layout must declare this variable, otherwise setVariable returns false and nothing
        // is bound.
        binding?.setVariable(variable, bean)
    }
}
