// Source material of an analysed share link: pages for its text, its video and its pictures.
package com.melrino.koc.ui.activity

import androidx.fragment.app.Fragment
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.SourceTabAdapter
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.InnerMaterial
import com.melrino.koc.reform.showToast
import com.melrino.koc.request.RequestResult
import com.melrino.koc.ui.fragment.SourceCopyTextFragment
import com.melrino.koc.ui.fragment.SourceMoreImageFragment
import com.melrino.koc.ui.fragment.SourceVideoDownloadFragment
import com.melrino.koc.ui.fragment.SoureOneImageFragment

class SoureMaterialActivity : BaseActivity() {
    private val states by lazy { getActivityScopeViewModel(SoureMaterialStates::class.java) }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_soure_material, BR.soureMaterialStates, states)
        .addBindinParam(BR.soureMaterialClick, ClickProxy())

    override fun initView() {
        // Without the "videoResource" extra nothing is shown here; handleResult can still fill the
        // screen later.
        show(intent.getSerializableExtra("videoResource") as InnerMaterial? ?: return)
    }

    private fun show(material: InnerMaterial) {
        // Null images are treated as an empty list, so the image tabs depend only on the count.
        val images = material.images ?: emptyList()
        states.videoTitle.value = material.title
        states.videoUrl.value = material.video
        states.images.value = images
        // The text tab always comes first. The video tab is added only for a non-empty video URL.
        // One picture adds IMAGE, two or more add IMAGES, and none adds neither. For example, a
        // video and 3 pictures give [TEXT, VIDEO, IMAGES].
        val titles = arrayListOf(TEXT)
        if (!material.video.isNullOrEmpty()) titles.add(VIDEO)
        if (images.size == 1) titles.add(IMAGE) else if (images.size > 1) titles.add(IMAGES)
        // The same titles list feeds both SourceFragmentData and SourceTabAdapter, so tab labels
        // and pages stay in the same order.
        states.fragmentData.set(SourceFragmentData(titles, this, SourceTabAdapter(titles)))
    }

    inner class ClickProxy {
        fun back() = finish()
    }

    companion object {
        private const val TEXT = "文案"
        private const val VIDEO = "视频"
        private const val IMAGE = "图片"
        private const val IMAGES = "图集"

        @JvmStatic
        fun handleResult(activity: SoureMaterialActivity, result: RequestResult<InnerMaterial>) {
            if (result.status.success) activity.show(result.data) else activity.showToast(result.status.content)
        }

        @JvmStatic
        fun pageOf(title: String): Fragment = when (title) {
            VIDEO -> SourceVideoDownloadFragment()
            IMAGE -> SoureOneImageFragment()
            IMAGES -> SourceMoreImageFragment()
            else -> SourceCopyTextFragment()
        }
    }
}
