// Banner pages of a cut task's posters.
package com.melrino.koc.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerAdapter

/**
 * Shows one poster URL per banner page, each in a full-size ImageView built in code.
 */
class CutTaskImageAdapter(images: List<String>) : BannerAdapter<String, CutTaskImageAdapter.Holder>(images) {
    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int) = Holder(ImageView(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        /**
         * Center-crop fills the page and trims whatever overflows it.
         */
        scaleType = ImageView.ScaleType.CENTER_CROP
        contentDescription = ""
    })

    override fun onBindView(holder: Holder, data: String, position: Int, size: Int) {
        // The URL also serves as the content description. An empty string skips the Glide load.
        holder.image.contentDescription = data
        if (data.isNotEmpty()) Glide.with(holder.image).load(data).into(holder.image)
    }
}
