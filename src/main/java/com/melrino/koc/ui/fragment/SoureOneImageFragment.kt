// Picture page of a source material with one picture: shows it and saves it to the Pictures folder.
package com.melrino.koc.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseFragment
import com.melrino.koc.ui.activity.SoureMaterialStates

/**
 * Shows the first picture of the material and saves it on request.
 */
class SoureOneImageFragment : BaseFragment() {
    /**
     * Page-local state that holds the shown picture's URL.
     */
    private val oneImageStates: SourceOneImageStates by viewModels()
    /**
     * Activity-scoped state that supplies the picture URLs.
     */
    private lateinit var materialStates: SoureMaterialStates

    override fun initViewModel() {
        materialStates = getActivityScopeViewModel(SoureMaterialStates::class.java)
    }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_oneimage_source, BR.oneImageStates, oneImageStates)
        .addBindinParam(BR.oneImageClick, ClickProxy())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the first URL is used; an empty list leaves the current picture unchanged.
        materialStates.images.observe(this) { it.firstOrNull()?.let { url -> onValueChanged(this, url) } }
    }

    inner class ClickProxy {
        /**
         * Before a URL arrives the list holds one empty string, which saveImages ignores, so the
         * button does nothing.
         */
        fun saveImage() = saveImages(this@SoureOneImageFragment, listOf(oneImageStates.imageUrl.notN))
    }

    companion object {
        @JvmStatic
        fun onValueChanged(fragment: SoureOneImageFragment, url: String) = fragment.oneImageStates.imageUrl.set(url)
    }
}
