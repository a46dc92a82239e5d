/*
 * Shows one question's details and its images, with a video player that follows the activity
 * lifecycle. onCreate copies the questionId and questionChannel extras into the view model,
 * attaches the image adapter, observes both result streams and then starts the request. Whichever
 * stream answers fills detailsResult, and it also fills the adapter when images exist. The player
 * is paused in onPause, resumed in onResume and released in onDestroy.
 */
package com.melrino.koc.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.QuestionImageAdapter
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.QuestionDetailsBean
import com.melrino.koc.databinding.QuestionDetailsActivityBinding
import com.melrino.koc.request.RequestResult

class QuestionDetailsActivity : BaseActivity() {
    private val mAdapter by lazy { QuestionImageAdapter(this) }
    private val mVM: QuestionDetailsViewModel by viewModels()
    private val mBinding by lazy { binding as QuestionDetailsActivityBinding }
    override fun getDataBindingConfig(): DataBindingConfig {
        // Layout resource, view-model binding variable and click-proxy binding variable
        return DataBindingConfig(R.layout.question_details_activity, BR.questionDetailsVM, mVM)
            .addBindinParam(BR.questionClick, ClickProxy())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra reads as 0, and a questionId of 0 sends the view model down the channel
        // path.
        mVM.questionId.set(intent.getIntExtra("questionId", 0))
        mVM.questionChannel.set(intent.getIntExtra("questionChannel", 0))
        mBinding.recyclerView.adapter = mAdapter
        // Only one of these two streams is posted per request, depending on questionId.
        mVM.result.observe(this) { dispatchDetailsResult(this, it) }
        mVM.resultList.observe(this) { dispatchDetailsListResult(this, it) }
        mVM.getQuestionDetails()
    }

    override fun onDestroy() {
        // The player is released before the superclass tears the activity down.
        mBinding.videoPlayer.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mBinding.videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoPlayer.onVideoResume()
    }

    inner class ClickProxy {
        fun back() {
            finish()
        }
    }

    companion object {
        @JvmStatic fun dispatchDetailsResult(
            activity: QuestionDetailsActivity,
            requestResult: RequestResult<QuestionDetailsBean>?
        ) {
            // A null result or null data returns with no change; unlike the list path, status is
            // not checked here.
            val data = requestResult?.data ?: return

            // Null or empty images leave the adapter's current list untouched.
            if (data.images?.isNotEmpty() == true) {
                activity.mAdapter.submitList(data.images)
            }
            activity.mVM.detailsResult.set(data)
        }

        @JvmStatic fun dispatchDetailsListResult(
            activity: QuestionDetailsActivity,
            requestResult: RequestResult<java.util.ArrayList<QuestionDetailsBean>>
        ) {
            // A failed status leaves the screen as it was.
            if (requestResult.status.success) {
                val data = requestResult.data
                // Only the first element is shown; an empty list keeps the previous details.
                if (data.isNotEmpty() && data.size > 0) {
                    if (data[0].images?.isNotEmpty() == true) {
                        activity.mAdapter.submitList(data[0].images)
                    }
                    activity.mVM.detailsResult.set(data[0])
                }
            }
        }
    }
}
