/*
 * Runs a dubbing screen: it reads a chosen example from the intent, requests dubbing categories
 * and builds a category pager with a tab indicator. Observers registered in initView send each
 * result to its handler, and a chosen dubber triggers a details request that fills the mood list.
 * Tapping a mood selects it and toggles preview playback. Non-empty text is submitted as a video
 * task; on success the generation screen opens and this one closes.
 */
package com.melrino.koc.ui.activity

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.NewMoodAdapter
import com.melrino.koc.adapter.PeascodDubbingMagicAdapter
import com.melrino.koc.adapter.PeascodDubbingTabAdapter
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.ClassState
import com.melrino.koc.base.DubberListState
import com.melrino.koc.base.DubbingDetailsAudiosState
import com.melrino.koc.base.DubbingDetailsState
import com.melrino.koc.base.PeascodOfficeTaskInfo
import com.melrino.koc.base.PeascodVideoExampleBean
import com.melrino.koc.bind.bindMagicIndicator
import com.melrino.koc.databinding.PeascodDubbingActivityBinding
import com.melrino.koc.helperservice.MediaMusicPlayerManager
import com.melrino.koc.reform.showToast
import com.melrino.koc.request.RequestResult
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class PeascodDubbingActivity : BaseActivity() {

    /**
     * 配音界面
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        // Registers the view model and a ClickProxy as binding variables, so layout click handlers
        // reach ClickProxy methods.
        return DataBindingConfig(R.layout.peascod_dubbing_activity, BR.peascodDubbingVM, mVM)
            .addBindinParam(BR.bindClick, ClickProxy())
    }

    private val mVM by viewModels<PeascodDubbingViewModel>()
    private val mBinding by lazy { binding as PeascodDubbingActivityBinding }
    lateinit var mediaMusicPlayerManager: MediaMusicPlayerManager


    override fun initView() {

        mediaMusicPlayerManager = MediaMusicPlayerManager()
        mediaMusicPlayerManager.setPlayerEndListener(object : MediaMusicPlayerManager.PlayerCallBack {
            override fun playerEnd() {
            }
        })
        // The player is added as a lifecycle observer so it follows this activity's lifecycle; the
        // end callback above does nothing.
        lifecycle.addObserver(mediaMusicPlayerManager)

        /**
         * 拿到intent携带的bean对象数据
         */
        mVM.selectExample.set(intent.getSerializableExtra("peascodPicBean") as PeascodVideoExampleBean)
        /**
         * 情绪列表
         */
        mBinding.rvPeascodDubbingMood.adapter = moodAdapter
        moodAdapter.setOnItemClickListener { view, item, position ->
            handleMoodClick(this, view, item, position)
        }

        /**
         * 分类请求结果
         */
        mVM.categoryResult.observe(this) { handleCategoryResult(this, mBinding, it) }

        mVM.dubberListBean.observe(this) { handleDubberListResult(this, it) }

        mVM.detailsResult.observe(this) { handleDetailsResult(this, it) }

        mVM.taskResult.observe(this) { handleTaskResult(this, it) }

        mVM.getDubbingCategory()
    }

    /**
     * A null or empty list only shows a toast. Otherwise a "favourites" entry with id -1 is
     * inserted at index 0, so the tabs and the pages both begin with it. A failed request shows a
     * retry toast.
     */
    private fun handleCategoryResult(activity: PeascodDubbingActivity, binding: PeascodDubbingActivityBinding, result: RequestResult<ArrayList<ClassState>>) {
        if (result.status.success) {
            if ((result.data as Collection<*>?).isNullOrEmpty()) {
                activity.showToast("数据查询失败，请检查网络")
                return
            }
            // This runs before the insert below, so index 0 is still the first server category.
            mVM.dubberCategoryId.set((result.data as ArrayList<ClassState>)[0].id)
            (result.data as ArrayList<ClassState>).add(0, ClassState(-1, "我的收藏", false))
            Log.e("categoryResult", "initView: ${result.data}")
            val data = PeascodDubbingFragmentData(
                result.data as ArrayList<ClassState>,
                activity,
                PeascodDubbingTabAdapter(result.data as ArrayList<ClassState>).apply {
                    clickItem = { index, item ->
                        binding.vpPeascodDubbing.currentItem = index
                    }
                }
            )
            binding.magicPeascodDubbing.apply {
                val navigator = CommonNavigator(context)
                this.navigator = navigator
                navigator.adapter = data.adapter
            }
            binding.vpPeascodDubbing.apply {
                this.adapter = PeascodDubbingMagicAdapter(data.fragment, data.list)
                // Setting the limit to the category count keeps every created category page alive.
                offscreenPageLimit = data.list.size
            }
            binding.vpPeascodDubbing.bindMagicIndicator(binding.magicPeascodDubbing, null)
            // Index 1 is the first server category, since index 0 now holds favourites: [A, B]
            // becomes [favourites, A, B], and A opens, matching the id stored above.
            binding.vpPeascodDubbing.currentItem = 1
        } else {
            activity.showToast("分类请求失败请重试")
        }
    }


    private val moodAdapter by lazy { NewMoodAdapter(this) }

    /**
     * 请求到的声音详情数据
     */

    private fun handleDetailsResult(activity: PeascodDubbingActivity, result: RequestResult<DubbingDetailsState>) {
        if (result.status.success) {
            mediaMusicPlayerManager.musicStop()
            mVM.dubberDetails.set(result.data as DubbingDetailsState)
            if ((result.data as DubbingDetailsState).audios.size > 0) {
                (result.data as DubbingDetailsState).audios[0].isUse = true
                mVM.dubberMood.set((result.data as DubbingDetailsState).audios[0])
            }
            activity.moodAdapter.submitList((result.data as DubbingDetailsState).audios)
        }
    }

    private fun handleDubberListResult(activity: PeascodDubbingActivity, result: DubberListState?) {
        if (result != null) {
            // A null dubber makes no request.
            mVM.getDubbingCategory(result.id)
        }
    }

    /**
     * Rebuilds the list with copies so the adapter gets new objects for changed rows. Trace: [A
     * used, B], tap B: A becomes a copy with isUse and isPlayer false, B a copy with isUse true
     * and isPlayer flipped to true, so B plays. Tapping B again skips the clearing, flips isPlayer
     * back to false and stops playback.
     */
    private fun handleMoodClick(activity: PeascodDubbingActivity, view: View, item: DubbingDetailsAudiosState, position: Int) {
        val arrayList = activity.moodAdapter.currentList.toMutableList()
        if (!item.isUse) {
            val useTrue = arrayList.indexOfFirst { it.isUse }
            if (useTrue != -1) {
                // Only one item stays marked as used, so the previous one is cleared and no longer
                // shows as playing.
                val itemNews = arrayList[useTrue].copy().apply {
                    isPlayer = false
                    isUse = false
                }
                arrayList.removeAt(useTrue)
                arrayList.add(useTrue, itemNews)
            }
        }
        val coryNewItem = item.copy().apply {
            isUse = true
        }
        coryNewItem.isPlayer = !coryNewItem.isPlayer
        arrayList.removeAt(position)
        arrayList.add(position, coryNewItem)

        activity.moodAdapter.submitList(arrayList)
        if (coryNewItem.isPlayer) {
            mediaMusicPlayerManager.setMusicPlay(coryNewItem.audioUrl)
        } else {
            mediaMusicPlayerManager.musicStop()
        }
        mVM.dubberMood.set(item)
    }

    inner class ClickProxy {

        fun back() {
            finish()
        }

        fun delTxt() {
            mBinding.etPeascodDubbing.text.clear()
        }

        fun generateVideo() {
            // Only an empty field is rejected; whitespace-only text is still submitted.
            if (mBinding.etPeascodDubbing.text.toString().length == 0) {
                this@PeascodDubbingActivity.showToast("请输入配音内容")
                return
            }
            mVM.submitPeascodVideoTask(mBinding.etPeascodDubbing.text.toString())
        }
    }


    private fun handleTaskResult(activity: PeascodDubbingActivity, result: RequestResult<PeascodOfficeTaskInfo>) {
        if (result.status.success) {
            // A successful request with status -1 still counts as a failed submission; request
            // failures show nothing.
            if ((result.data as PeascodOfficeTaskInfo).status == -1) {
                activity.showToast("提交失败请重试")
            } else {
                val taskInfo = result.data as PeascodOfficeTaskInfo
                // the fourth and fifth fields are cleared before handing the task on
                val pairs = arrayOf<Pair<String, Any?>>(
                    "peascodTaskBean" to taskInfo.copy(
                        taskInfo.component1(),
                        taskInfo.component2(),
                        taskInfo.component3(),
                        "",
                        ""
                    )
                )
                val intent = Intent(activity, PeascodMotionVideoGenerateActivity::class.java)
                activity.intentValues(intent, pairs)
                activity.startActivity(intent)
                // Finishing removes this screen, so going back from the generation screen skips
                // it.
                finish()
            }
        }
    }

    companion object {
        @JvmStatic
        fun applyResultToBinding(activity: PeascodDubbingActivity, binding: PeascodDubbingActivityBinding, result: RequestResult<ArrayList<ClassState>>) =
            activity.handleCategoryResult(activity, binding, result)

        @JvmStatic
        fun onDubberListChanged(activity: PeascodDubbingActivity, state: DubberListState?) = activity.handleDubberListResult(activity, state)

        @JvmStatic
        fun handleResult(activity: PeascodDubbingActivity, result: RequestResult<DubbingDetailsState>) = activity.handleDetailsResult(activity, result)

        @JvmStatic
        fun onDubbingResult(activity: PeascodDubbingActivity, result: RequestResult<PeascodOfficeTaskInfo>) = activity.handleTaskResult(activity, result)

        @JvmStatic
        fun onAudioItemClick(activity: PeascodDubbingActivity, view: View, item: DubbingDetailsAudiosState, position: Int) =
            activity.handleMoodClick(activity, view, item, position)
    }
}
