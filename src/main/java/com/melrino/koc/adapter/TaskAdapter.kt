// Adapter of the course tasks: a tap on a task opens or closes it, an open task lists its lessons.
package com.melrino.koc.adapter

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.base.TaskBean
import com.melrino.koc.base.TaskChildBean

/**
 * BeanAdapter binds the TaskBean first; this class then wires the title tap and builds a lesson
 * list on every bind. A title tap only reports setItemClick. Opening or closing a task needs the
 * caller to flip isOpen and rebind the row, because this class never changes isOpen.
 */
class TaskAdapter(context: Context) : BeanAdapter<TaskBean>(context, R.layout.task_recycler_item, BR.bean) {
    interface OnMyItemClickListener {
        fun setChildItemClick(index: Int, taskBean: TaskBean, childIndex: Int, data: TaskChildBean)
        fun setItemClick(index: Int, data: TaskBean)
    }

    private var listener: OnMyItemClickListener? = null

    fun setOnMyItemClickListener(listener: OnMyItemClickListener) {
        this.listener = listener
    }

    override fun onBindItem(binding: ViewDataBinding?, item: TaskBean, holder: RecyclerView.ViewHolder, position: Int) {
        // Calls super first so the bean variable is set before the extra wiring.
        super.onBindItem(binding, item, holder, position)
        holder.itemView.findViewById<View>(R.id.tvTitle).setOnClickListener {
            onTaskClicked(this, holder.bindingAdapterPosition, item, it)
        }
        // A new TaskChildAdapter is created on each bind, with mContext from BeanAdapter. Its
        // lesson taps go to setChildItemClick along with the parent task.
        holder.itemView.findViewById<RecyclerView>(R.id.recyclerView).adapter = TaskChildAdapter(mContext).apply {
            setOnItemClickListener { _, child, childIndex ->
                listener?.setChildItemClick(holder.bindingAdapterPosition, item, childIndex, child)
            }
            // A closed task gets an empty list, which hides its lessons. An open task shows items.
            submitList(if (item.isOpen) item.items else emptyList())
        }
    }

    companion object {
        @JvmStatic
        fun onTaskClicked(adapter: TaskAdapter, position: Int, bean: TaskBean, view: View) {
            adapter.listener?.setItemClick(position, bean)
        }
    }
}
