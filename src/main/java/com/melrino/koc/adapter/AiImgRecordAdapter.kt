// AI painting records: mode 0 image cards in a grid, mode 1 text rows.
package com.melrino.koc.adapter

import android.content.Context
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melrino.koc.R
import com.melrino.koc.base.AiImgTaskBean
import com.melrino.koc.base.BaseDataBindingAdapter

/**
 * Mode 0 picks the grid layout and turns on image loading. Every other mode uses the linear
 * layout.
 */
class AiImgRecordAdapter(context: Context, private val mode: Int) :
    BaseDataBindingAdapter<AiImgTaskBean, ViewDataBinding, ViewDataBinding>(context, SameItem()) {
    override fun getLayoutResId(viewType: Int) =
        if (mode == 0) R.layout.img_record_grid_recycler_item else R.layout.img_record_linear_recycler_item

    /**
     * The title comes from description. Only grid rows load m.image into itemImage, so linear rows
     * never start a Glide request.
     */
    override fun onBindItem(b: ViewDataBinding, m: AiImgTaskBean, holder: RecyclerView.ViewHolder, position: Int) {
        b.text(R.id.itemTitle, m.description)
        if (mode == 0) Glide.with(mContext).load(m.image).into(b.root.findViewById<ImageView>(R.id.itemImage))
    }
}
