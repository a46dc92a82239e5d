// Dubbing configuration: the dubber's text (at most 5000 characters), mood and background music; the voice task is created, pushed and queried until the work is done.
package com.melrino.koc.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.DubbingAudioAdapter
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.BaseDataBindingAdapter
import com.melrino.koc.base.ConfigDubbingTaskId
import com.melrino.koc.base.DubberListState
import com.melrino.koc.base.DubbingDetailsAudiosState
import com.melrino.koc.base.DubbingDetailsState
import com.melrino.koc.base.QueryPhshVoiceDataState
import com.melrino.koc.reform.showToast
import com.melrino.koc.request.RequestResult

/**
 * Dubbing runs as a chain of replies. toSynthesis creates a task, and the dubberTaskId reply goes
 * to DubberConfigObserver. handleConfigResult pushes a created task, onConfigStateResult queries a
 * pushed task, and handleRequestResult reads the query. The loading that toSynthesis shows is
 * hidden by failed on a failing step, or by handleRequestResult on status 2.
 */
class DubberConfigActivity : BaseActivity() {
    private val mStates: DubberConfigStates by viewModels()
    private val mRequest: DubberConfigRequest by viewModels()

    /**
     * By default rate, pitch and effect are 0, and both the voice volume and the background music
     * volume are 50.
     */
    data class VoiceSettingBean(var rate: Int = 0, var pitch: Int = 0, var volume: Int = 50, var effect: Int = 0, var bgmVolume: Int = 50)

    @Suppress("UNCHECKED_CAST")
    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_dubber_config, BR.dubberConfigStates, mStates)
        .addBindinParam(BR.dubberConfigClick, ClickProxy())
        .addBindinParam(BR.moodAdapter, DubbingAudioAdapter(this, R.layout.item_config_mood).apply {
            // The mood list's click listener is built with case 1 around a lambda that passes the
            // tapped item to selectMood. The unchecked cast to the adapter's listener type is why
            // the suppression is there.
            setOnItemClickListener(SelectItemClickListener({ _: View, item: DubbingDetailsAudiosState, _: Int -> selectMood(item) }, 1) as BaseDataBindingAdapter.OnItemClickListener<DubbingDetailsAudiosState>)
        })

    @Suppress("UNCHECKED_CAST")
    override fun initView() {
        // Each request's reply is routed to one companion handler. All four observers are
        // registered before handleDubberState sends the first query.
        mRequest.dubberDetails.observe { onConfigResult(this, it) }
        mRequest.dubberTaskId.observe(this, DubberConfigObserver(this, 1) as Observer<Any?>)
        mRequest.dubberPushTaskId.observe { onConfigStateResult(this, it) }
        mRequest.dubberQueryTaskId.observe { handleRequestResult(this, it) }
        // The screen needs a DubberListState under "dubberBean". The cast throws if the extra is
        // missing or of another type.
        handleDubberState(this, intent.getSerializableExtra("dubberBean") as DubberListState)
    }

    private val musicLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A cancelled pick leaves the previous music choice and its title unchanged.
        if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        // A result without a "musicId" extra stores -1.
        mStates.backMusicId.set(it.data!!.getIntExtra("musicId", -1))
        findViewById<TextView>(R.id.backMusic).text = it.data!!.getStringExtra("musicTitle")
    }

    private fun selectMood(item: DubbingDetailsAudiosState) {
        mStates.emotionId.set(item.emotionId)
        // The mood list is rebuilt from copies so that only items with the tapped emotionId are
        // marked in use. For example, moods 3, 5 and 7 with a tap on 5 give false, true, false.
        mStates.moodSubmit.set(ArrayList(mStates.moodSubmit.notN.map { it.copy(isUse = it.emotionId == item.emotionId) }))
    }

    private fun failed(msg: String) {
        // Hides the loading that toSynthesis showed, then shows the error toast.
        hideLoading()
        showToast(msg)
    }

    inner class ClickProxy {
        fun back() = finish()

        fun clear() {
            mStates.editTextString.value = ""
        }

        fun selectBackMusic() = musicLauncher.launch(Intent(this@DubberConfigActivity, SelectBackMusicActivity::class.java))

        fun toSynthesis() {
            val text = mStates.editTextString.value.orEmpty()
            // Empty text returns with a toast before any loading is shown, so no task is created.
            if (text.isEmpty()) return showToast("请输入配音文字")
            val voice = mStates.configVoiceBean.notN
            showLoading("配音合成中...")
            // The task carries the dubber id, background music id and volume, the text, rate,
            // pitch, voice volume, effect and the selected emotionId, in the argument order
            // VoiceTaskData takes.
            mRequest.createDubberTask(VoiceTaskData(mStates.bean.notN.id, mStates.backMusicId.notN, voice.bgmVolume, text,
                voice.rate, voice.pitch, voice.volume, voice.effect, mStates.emotionId.notN))
        }
    }

    companion object {
        @JvmStatic
        fun handleDubberState(activity: DubberConfigActivity, bean: DubberListState) {
            // Shows the dubber that was passed in, then loads its details; their moods arrive in
            // onConfigResult.
            activity.mStates.setView(bean)
            activity.mRequest.queryDetails(bean.id)
        }

        @JvmStatic
        fun onConfigResult(activity: DubberConfigActivity, result: RequestResult<DubbingDetailsState?>) {
            if (!result.status.success) return activity.showToast(result.status.content)
            // On success, data is taken as non-null. The first mood is marked in use and every
            // other mood is not, so a fresh list starts with exactly one selection.
            val audios = result.data!!.audios.mapIndexed { i, it -> it.copy(isUse = i == 0) }
            activity.mStates.moodSubmit.set(ArrayList(audios))
            // An empty mood list leaves emotionId as it was.
            if (audios.isNotEmpty()) activity.mStates.emotionId.set(audios[0].emotionId)
        }

        @JvmStatic
        fun handleConfigResult(activity: DubberConfigActivity, result: RequestResult<ConfigDubbingTaskId?>) {
            // A created task is pushed by its taskId. The push reply comes back through
            // dubberPushTaskId to onConfigStateResult.
            if (result.status.success) activity.mRequest.pushVoiceTask(result.data!!.taskId) else activity.failed(result.status.content)
        }

        @JvmStatic
        fun onConfigStateResult(activity: DubberConfigActivity, result: RequestResult<ConfigDubbingTaskId?>) {
            // A pushed task is queried by its taskId. The reply reaches handleRequestResult
            // through dubberQueryTaskId.
            if (result.status.success) activity.mRequest.queryVoiceFunction(result.data!!.taskId) else activity.failed(result.status.content)
        }

        @JvmStatic
        fun handleRequestResult(activity: DubberConfigActivity, result: RequestResult<QueryPhshVoiceDataState?>) {
            if (!result.status.success) return activity.failed(result.status.content)
            val state = result.data!!
            // checkStatusIsSuccess hands a status code to the block. Code 2 hides the loading and
            // opens DubberTaskSuccessActivity with the task's taskId; every other code ends in
            // failed.
            activity.mRequest.checkStatusIsSuccess(state) {
                if (it == 2) {
                    activity.hideLoading()
                    val intent = Intent(activity, DubberTaskSuccessActivity::class.java)
                    activity.intentValues(intent, arrayOf("taskId" to state.taskId))
                    activity.startActivity(intent)
                } else {
                    activity.failed("配音合成失败，请重试")
                }
            }
        }

        /**
         * Only forwards its arguments to function.
         */
        @JvmStatic
        fun invokeAudioItemClick(function: (View, DubbingDetailsAudiosState, Int) -> Unit, view: View, item: DubbingDetailsAudiosState, position: Int) =
            function(view, item, position)
    }
}
