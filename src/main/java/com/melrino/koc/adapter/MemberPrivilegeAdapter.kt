// VIP goods list: one package a row, the chosen one marked.
package com.melrino.koc.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.base.GoodsDataState

/**
 * refreshList replaces the whole GoodsDataState list and redraws every row. Each row inflates
 * item_vip_package with data binding and receives its goods as the bean variable. Taps go to the
 * one OnItemClickListener, if one is set.
 */
class MemberPrivilegeAdapter(private val context: Context, rank: Int) :
    RecyclerView.Adapter<MemberPrivilegeAdapter.Holder>() {
    var list: ArrayList<GoodsDataState>? = null
    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int, goodsBean: GoodsDataState)
    }

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    fun refreshList(goods: ArrayList<GoodsDataState>) {
        list = goods
        notifyDataSetChanged()
    }

    /**
     * The list is null until refreshList runs, so the count is 0 and onBindViewHolder never reads
     * a null list.
     */
    override fun getItemCount() = list?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_vip_package, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val goods = list!![position]
        holder.binding.setVariable(BR.bean, goods)
        // Applies the new bean at once, so a recycled row does not show the previous package for a
        // frame.
        holder.binding.executePendingBindings()
        // The position is read when the tap happens, so it is current even if rows moved. goods is
        // the bean captured at bind time.
        holder.itemView.setOnClickListener { listener?.onItemClick(holder.bindingAdapterPosition, goods) }
    }
}
