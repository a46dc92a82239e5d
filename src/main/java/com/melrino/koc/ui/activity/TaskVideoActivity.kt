/*
 * Plays one video item of a task and lets the user move between the task's items in a list,
 * tracking how far each has been watched. The setup in onCreate reads taskResult and
 * taskChildResult from the view model, so initViewModel must already have filled them from the
 * intent. mSelect is the index of the playing item, and the click handler, the progress listener
 * and the adapter list all depend on it. Reaching the end of a video marks the item done, submits
 * 100 and swaps the updated item into the adapter list. onPause submits whatever progress has been
 * reached so far.
 */
package com.melrino.koc.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import backhandler.BackHandler
import com.bumptech.glide.Glide
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.TaskChildAdapter
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.TaskBean
import com.melrino.koc.base.TaskChildBean
import com.melrino.koc.databinding.TaskVideoActivityBinding
import com.melrino.koc.reform.showToast
import imageloader.ImageLoader
import java.io.Serializable

class TaskVideoActivity : BaseActivity() {

    private val TAG = "TaskVideoActivity->"
    private val mBinding by lazy { binding as TaskVideoActivityBinding }
    private val mVM: TaskVideoViewModel by viewModels()

    companion object {
        @JvmStatic
        fun onRetryClick(binding: TaskVideoActivityBinding, context: TaskVideoActivity, v: View) {
            binding.llReplay.visibility = View.GONE
            context.showToast("重播")
            binding.videoPlayer.startPlayLogic()
        }
    }

    inner class ClickProxy {
        fun back() {
            finish()
        }
    }

    /**
     * Index into the adapter's list of the item now playing. It is seeded from the "select" extra,
     * defaulting to 0, and moves only when a switch succeeds.
     */
    private var mSelect = 0;
    private lateinit var childAdapter: TaskChildAdapter

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        mBinding.apply {
            ImageLoader.load(Glide.with(this@TaskVideoActivity), ivCover, R.drawable.icon_default_avatar)
            childAdapter = TaskChildAdapter(this@TaskVideoActivity).apply {
                // Clicking the current item does nothing. Moving to an earlier item is always
                // allowed. Moving to a later one is allowed only if the current item is done, and
                // only the current item is checked: with mSelect 2, clicking item 4 works once
                // item 2 is done. Items with taskType 1 hand off to TaskVideoPublishActivity and
                // close this screen without changing mSelect.
                setOnItemClickListener { v, data, i ->

                    if (mSelect == i) {
                        return@setOnItemClickListener
                    }

                    if (mSelect > i) {
                        if(data.taskType==1){
                            startActivity(Intent(this@TaskVideoActivity,TaskVideoPublishActivity::class.java).apply {
                                putExtra("taskChild",data as Serializable)
                            })

                            finish()
                            return@setOnItemClickListener
                        }
                        ivCover.visibility = View.VISIBLE
                        llReplay.visibility = View.GONE
                        mVM.taskChildResult.set(data)
                        mSelect = i
                        mVM.progress.set(data.realProgress)
                        videoPlayer.setUp(data.video, true, "")
                        if (data.progress > 0) {
                            // Multiplies by 1000 for the player's millisecond seek, so 30 becomes
                            // 30000.
                            videoPlayer.setSeekOnStart(data.progressToDuration * 1000)
                        }
                    } else {
                        if (mSelect >= i) {
                            return@setOnItemClickListener
                        }

                        // Reads the adapter's list, not the view model, so an item marked done by
                        // the replacement in the progress listener unlocks the next one.
                        if (!(currentList[mSelect] as TaskChildBean).done) {
                            showToast("您还没有完成上一个任务")
                            return@setOnItemClickListener
                        }

                        if(data.taskType==1){
                            startActivity(Intent(this@TaskVideoActivity,TaskVideoPublishActivity::class.java).apply {
                                putExtra("taskChild",data as Serializable)
                            })

                            finish()
                            return@setOnItemClickListener
                        }

                        ivCover.visibility = View.VISIBLE
                        llReplay.visibility = View.GONE
                        mVM.taskChildResult.set(data)
                        mSelect = i
                        mVM.progress.set(data.realProgress)
                        videoPlayer.setUp(data.video, true, "")
                        if (data.progress > 0) {
                            videoPlayer.setSeekOnStart(data.progressToDuration * 1000)
                        }

                    }
                    // Reached only after a switch that stayed on this screen, so the new video
                    // starts straight away.
                    videoPlayer.startPlayLogic()
                }
            }
            childAdapter.submitList(mVM.taskResult.notN.items)
            recyclerView.adapter = childAdapter
            videoPlayer.setUp(mVM.taskChildResult.notN.video, true, "")
            // Turns off the player's touch-gesture handling.
            videoPlayer.setIsTouchWiget(false)
            if (mVM.taskChildResult.notN.progress > 0) {
                videoPlayer.setSeekOnStart(mVM.taskChildResult.notN.progressToDuration * 1000)
            }

            videoPlayer.startPlayLogic()

            // Called repeatedly during playback. The first tick hides the cover image.
            videoPlayer.setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                ivCover.visibility = View.GONE
                // Within two seconds of the end the video counts as watched
                if (currentPosition + 2000 >= duration) {
                    // With a duration of 60000, a position of 58500 gives 60500, which counts as
                    // finished.
                    mVM.progress.set(100)

                    llReplay.visibility = View.VISIBLE
                    // The done flag makes the submit and list update run once per item, even
                    // though later ticks keep passing the end check.
                    if (!mVM.taskChildResult.notN.done) {
                        Log.e(TAG, "播放完成")
                        mVM.submitTaskProgress(100)
                        // Builds an updated copy instead of changing the shared instance. The view
                        // model gets its own further copy, and the adapter gets a new list with
                        // the item replaced at mSelect.
                        val copy = mVM.taskChildResult.notN.copy()
                        copy.progress = 100
                        copy.done = true
                        mVM.taskChildResult.set(copy.copy())
                        val adapterList = childAdapter.getCurrentList()
                        val list = adapterList.toMutableList()
                        list.removeAt(mSelect)
                        list.add(mSelect, copy)
                        childAdapter.submitList(list)
                    }

                } else {
                    // Outside the last two seconds, the listener's progress value is stored as an
                    // Int and becomes what onPause submits.
                    mVM.progress.set(progress.toInt())
                }

            }
            llReplay.setOnClickListener { onRetryClick(mBinding, this@TaskVideoActivity, it) }
        }

    }

    override fun getDataBindingConfig(): DataBindingConfig {

        return DataBindingConfig(R.layout.task_video_activity, BR.taskVideoVM, mVM)
            .addBindinParam(BR.taskVideoClick, ClickProxy())
    }

    override fun initViewModel() {
        super.initViewModel()
        // Throws if the extra is missing or is not a TaskBean.
        val specialBean = intent.getSerializableExtra("taskVideoBean") as TaskBean
        Log.e(TAG, "getDataBindingConfig: $specialBean")
        mVM.taskResult.set(specialBean)
        mSelect = intent.getIntExtra("select", 0)
        // An out-of-range "select" extra throws here.
        mVM.taskChildResult.set(mVM.taskResult.notN.items[mSelect])
        mVM.progress.set(mVM.taskChildResult.notN.realProgress)
    }

    override fun onBackPressed() {
        // When BackHandler reports that it handled the back press, the default back behaviour is
        // skipped.
        if (BackHandler.handleBack(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player once the activity is torn down.
        mBinding.videoPlayer.release()
    }

    override fun onPause() {
        // Saves the progress before playback is paused, so leaving the screen keeps the partial
        // watch state.
        mVM.submitTaskProgress(mVM.progress.notN.toInt())
        mBinding.videoPlayer.onVideoPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Resumes the player that onPause paused.
        mBinding.videoPlayer.onVideoResume()
    }

}
