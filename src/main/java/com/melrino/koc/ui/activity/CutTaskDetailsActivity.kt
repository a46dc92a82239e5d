/*
 * Shows one cut task passed in by the caller: initView reads the bean from the intent, stores it
 * in the view model, then fills an image banner and a level list from it. ClickProxy is bound to
 * the layout for back, copy and sign-up clicks. Every later read goes through the view model's
 * cutTaskDetails, so initView must set it before the banner and list are built.
 */
package com.melrino.koc.ui.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.CutTaskImageAdapter
import com.melrino.koc.adapter.CutTaskLevelAdapter
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.CutTaskLevelsBean
import com.melrino.koc.base.CutTaskListBean
import com.melrino.koc.databinding.CutTaskDetailsActivityBinding
import com.melrino.koc.reform.showToast
import com.melrino.koc.request.RequestResult
import com.melrino.koc.utils.copyContent
import com.melrino.koc.utils.showRegistrationTaskStateDialog
import com.youth.banner.indicator.CircleIndicator

class CutTaskDetailsActivity : BaseActivity() {

    /**
     * Looked up only on the first copy click, because the delegate is lazy.
     */
    private val mClipManager: ClipboardManager by lazy { getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager }
    private val mVM: CutTaskDetailsViewModel by viewModels()

    private val mAdapter: CutTaskLevelAdapter by lazy {
        CutTaskLevelAdapter(this)
    }

    // Binds the view model and the click proxy to their layout variables
    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.cut_task_details_activity, BR.cutTaskVM, mVM)
            .addBindinParam(BR.cutTaskClick, ClickProxy())

    override fun initView() {
        // With no extra, the view model keeps its placeholder bean, so the banner gets [""] and
        // the level list gets an empty list.
        intent.getSerializableExtra("cutTaskDetails")?.let {
            val bean = it as CutTaskListBean
            // Removes every occurrence of that word from the details text, on the bean itself,
            // before it reaches the view model.
            bean.details = bean.details.replace("抖音", "")
            mVM.cutTaskDetails.set(bean)
        }


        val viewDataBinding = binding as CutTaskDetailsActivityBinding

        viewDataBinding.recyclerView.adapter = mAdapter
        // Posters take priority; the cover is used only when posters are null or empty.
        val images: List<String> =
            if (mVM.cutTaskDetails.notN.posters.isNullOrEmpty()) {
                val cover = mVM.cutTaskDetails.notN.cover
                // An empty or null cover still yields one entry, "", so the banner always has
                // exactly one page here.
                arrayListOf(if (!cover.isNullOrEmpty()) cover else "")
            } else {
                mVM.cutTaskDetails.notN.posters
            }
        viewDataBinding.banner
            .addBannerLifecycleObserver(this)
            .setAdapter(CutTaskImageAdapter(images))
            .setIndicator(CircleIndicator(this))

        mAdapter.submitList(mVM.cutTaskDetails.notN.levels)

        mVM.cutTaskLevels.observe(this) { handleResult(it) }
    }

    inner class ClickProxy {

        fun back() {
            finish()
        }

        fun copyPio() {
            // Copies the task's pio field under the clip label "title", then confirms with a
            // toast.
            copyContent(mClipManager, mVM.cutTaskDetails.notN.pio, "title")
            showToast("已复制到剪贴板")
        }

        fun registrationTask() {
            // The lambda given to the dialog helper opens ConsultActivity.
            showRegistrationTaskStateDialog(this@CutTaskDetailsActivity) {
                val intent = Intent(this@CutTaskDetailsActivity, ConsultActivity::class.java)
                this@CutTaskDetailsActivity.intentValues(intent, arrayOf())
                this@CutTaskDetailsActivity.startActivity(intent)
            }
        }
    }

    companion object {
        @JvmStatic
        fun handleResult(result: RequestResult<ArrayList<CutTaskLevelsBean>>) {
            result.data?.isEmpty()
        }
    }
}
