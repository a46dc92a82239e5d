// Row diff of the app's list adapters (equal beans are the same row) and a text setter for row views.
package com.melrino.koc.adapter

import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil

class SameItem<T : Any> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}

fun ViewDataBinding.text(id: Int, text: CharSequence?) {
    root.findViewById<TextView>(id).text = text
}
