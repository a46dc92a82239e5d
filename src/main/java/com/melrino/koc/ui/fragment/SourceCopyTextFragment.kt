/*
 * Shows the current video title taken from the activity-scoped SoureMaterialStates and copies it
 * to the clipboard on click. The title flows from that activity state through forwardTitle into
 * this fragment's own SourceCopyStates, which the layout binds as copyTextStates. ClickProxy is
 * bound as copyTextClick.
 */
package com.melrino.koc.ui.fragment

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseFragment
import com.melrino.koc.ui.activity.SoureMaterialStates

class SourceCopyTextFragment : BaseFragment() {

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_copytext_source,
            BR.copyTextStates,
            copyStates
        ).addBindinParam(BR.copyTextClick, ClickProxy())

    }

    private val copyStates: SourceCopyStates by viewModels()

    lateinit var sourMaterialActivityViewModel: SoureMaterialStates

    override fun initViewModel() {
        sourMaterialActivityViewModel = getActivityScopeViewModel(SoureMaterialStates::class.java)
    }

    inner class ClickProxy {

        fun copyText() {
            // Copies the title last delivered to copyStates, which is null before any title has
            // arrived.
            val msg = copyStates.title.value
            val clip = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clip.setText(msg)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initViewModel must assign sourMaterialActivityViewModel before this line runs, otherwise
        // the lateinit access throws.
        sourMaterialActivityViewModel.videoTitle.observe(this) { forwardTitle(this, it) }

    }

    companion object {
        @JvmStatic
        fun forwardTitle(fragment: SourceCopyTextFragment, title: String?) = fragment.copyStates.title.postValue(title)
    }
}
