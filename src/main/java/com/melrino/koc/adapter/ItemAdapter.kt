// List adapter of one row layout whose views are filled by a show block; rows are compared by equality.
package com.melrino.koc.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.melrino.koc.base.BaseDataBindingAdapter

/**
 * Rows are compared with equals for both identity and content, so an edited item is replaced
 * instead of updated in place.
 */
open class ItemAdapter<M : Any>(context: Context, private val layout: Int, private val show: (View, M) -> Unit) :
    BaseDataBindingAdapter<M, ViewDataBinding, ViewDataBinding>(context, object : DiffUtil.ItemCallback<M>() {
        override fun areItemsTheSame(oldItem: M, newItem: M) = oldItem == newItem
        override fun areContentsTheSame(oldItem: M, newItem: M) = oldItem == newItem
    }) {
    override fun getLayoutResId(viewType: Int) = layout

    // show receives the root view and must find its views by id itself.
    override fun onBindItem(binding: ViewDataBinding, item: M, holder: RecyclerView.ViewHolder, position: Int) = show(binding.root, item)
}

/**
 * The id must exist under this view. Otherwise findViewById returns null, and setting the text
 * fails with a null pointer exception.
 */
fun View.text(id: Int, value: CharSequence?) {
    findViewById<TextView>(id).text = value
}
