// Picture-set page of a source material: a tap selects a picture, the selected ones are saved to the Pictures folder.
package com.melrino.koc.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.MoreImageAdapter
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseFragment
import com.melrino.koc.reform.showToast
import com.melrino.koc.ui.activity.SoureMaterialStates

/**
 * Shows the material's pictures, lets the user toggle a selection on each, and saves the selected
 * ones.
 */
class SourceMoreImageFragment : BaseFragment() {
    /**
     * Page-local list of pictures with their selection flags, bound to the layout.
     */
    private val moreImageStates: SourceMoreImageStates by viewModels()
    /**
     * Shared with the host activity, which supplies the picture URLs.
     */
    private lateinit var materialStates: SoureMaterialStates

    override fun initViewModel() {
        // Activity scope lets this page read the same material state as its sibling pages.
        materialStates = getActivityScopeViewModel(SoureMaterialStates::class.java)
    }

    /**
     * Lazy, so the binding and ClickProxy use one adapter, which is the one whose currentList
     * holds the selection.
     */
    private val mAdapter by lazy {
        MoreImageAdapter(requireContext()).apply {
            // Each tap toggles the selection of the tapped picture.
            setOnItemClickListener { view, data, position -> onImageItemClick(this, view, data, position) }
        }
    }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_moreimage_source, BR.moreImageStates, moreImageStates)
        .addBindinParam(BR.moreImageAdapter, mAdapter)
        .addBindinParam(BR.moreImageClick, ClickProxy())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each new URL list from the activity rebuilds the page's pictures, which replaces any
        // earlier selection.
        materialStates.images.observe(this) { onImageList(this, it) }
    }

    inner class ClickProxy {
        fun saveImages() {
            // Keeps only the selected entries and takes their URLs.
            val urls = mAdapter.currentList.filter { it.boolean }.map { it.url }
            // With nothing selected it asks the user to pick pictures first; otherwise it starts
            // the shared save routine.
            if (urls.isEmpty()) mActivity.showToast("请先选择图片") else saveImages(this@SourceMoreImageFragment, urls)
        }
    }

    companion object {
        @JvmStatic
        fun onImageItemClick(adapter: MoreImageAdapter, view: View, data: MoreImageData, position: Int) {
            // Submits a new list in which only the entry at position is replaced by a copy with
            // its flag flipped, so the adapter sees a changed item instead of an in-place edit.
            adapter.submitList(adapter.currentList.mapIndexed { i, item -> if (i == position) data.copy(boolean = !data.boolean) else item })
        }

        @JvmStatic
        fun onImageList(fragment: SourceMoreImageFragment, list: List<String>) =
            fragment.moreImageStates.images.set(MoreImageData.changeMoreImageData(list))
    }
}
