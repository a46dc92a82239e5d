// Rows of the user's creation videos; a tap hands that video to the screen's listener.
package com.melrino.koc.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.melrino.koc.R
import com.melrino.koc.base.BaseRecyclerAdapter
import com.melrino.koc.base.MyVideoBean

/**
 * setList replaces the whole video list and redraws it. Rows inflate item_my_creation_video, but
 * onBindViewHolder sets no binding variable and only wires the tap. The tap goes through the
 * static VideoViewHolder.onVideoClicked, which calls onVideoClick with the position and the bean.
 */
class MyVideoAdapter(private val context: Context, private val onVideoClick: (Int, MyVideoBean) -> Unit) :
    BaseRecyclerAdapter<MyVideoAdapter.VideoViewHolder>() {
    private var list: List<MyVideoBean> = emptyList()

    fun setList(list: List<MyVideoBean>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VideoViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_my_creation_video, parent, false))

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        // The lambda captures the bind-time position and reads list[position] only when tapped.
        // setList calls notifyDataSetChanged, which rebinds the rows, so the position and the list
        // stay in step.
        holder.itemView.setOnClickListener { VideoViewHolder.onVideoClicked(this, position, list[position], it) }
    }

    /**
     * Only carries the row's binding. Its companion method turns a tap into an onVideoClick call
     * on the given adapter.
     */
    class VideoViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            @JvmStatic
            fun onVideoClicked(adapter: MyVideoAdapter, position: Int, bean: MyVideoBean, view: View) = adapter.onVideoClick(position, bean)
        }
    }
}
