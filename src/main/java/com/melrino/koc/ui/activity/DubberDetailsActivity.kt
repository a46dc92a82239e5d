// One dubber: intro, mood samples to listen to, classifications, collecting and going on to dub with this dubber.
package com.melrino.koc.ui.activity

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.melrino.koc.BR
import com.melrino.koc.R
import com.melrino.koc.adapter.DubbingAudioAdapter
import com.melrino.koc.adapter.DubbingDetailsFootAdapter
import com.melrino.koc.app.DataBindingConfig
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.ClassificationIdList
import com.melrino.koc.base.DubberListState
import com.melrino.koc.base.DubberSystemCollection
import com.melrino.koc.base.DubbingDetailsAudiosState
import com.melrino.koc.base.DubbingDetailsState
import com.melrino.koc.helperservice.MediaMusicPlayerManager
import com.melrino.koc.reform.showToast
import com.melrino.koc.request.RequestResult

class DubberDetailsActivity : BaseActivity() {
    private val mStates: DubberDetailsStates by viewModels()
    private val mRequest: DubberDetailsRequest by viewModels()
    /**
     * Added as a lifecycle observer in initView, so the manager receives this activity's lifecycle
     * events.
     */
    private val player = MediaMusicPlayerManager()

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_dubber_details, BR.dubberDetailsStats, mStates)
        .addBindinParam(BR.dubberDetailsClick, ClickProxy())
        .addBindinParam(BR.adapter, DubbingAudioAdapter(this, R.layout.item_dubbing_details_select).apply {
            // A tap on a mood sample drops the view and position and passes only the item to play.
            setOnItemClickListener { view, item, position -> invokeAudioItemClick({ _, audio, _ -> play(audio) }, view, item, position) }
        })
        .addBindinParam(BR.dubbingDetailsFootAdapter, DubbingDetailsFootAdapter(this))

    override fun initView() {
        lifecycle.addObserver(player)
        // The screen needs a DubberListState under "dubberBean"; the cast throws otherwise.
        val bean = intent.getSerializableExtra("dubberBean") as DubberListState
        mStates.bean.set(bean)
        // Both replies are routed to companion handlers, and the details query is sent only after
        // they are observed.
        mRequest.dubberDetails.observe { onDetailsResult(this, it) }
        mRequest.dubberChangeCollection.observe { onDetailsStateResult(this, it) }
        mRequest.queryDetails(bean.id)
    }

    private fun play(audio: DubbingDetailsAudiosState) {
        // The tap toggles: an item that is already playing stops, and any other item starts.
        val playing = !audio.isPlayer
        // Every item is rebuilt. The tapped one is marked in use and, when starting, as playing;
        // all others lose the playing flag. For example, with A playing, a tap on B marks B
        // playing and A not. A second tap on B clears B and stops the player.
        mStates.submit.set(ArrayList(mStates.submit.notN.map { it.copy(isUse = it.emotionId == audio.emotionId, isPlayer = playing && it.emotionId == audio.emotionId) }))
        if (playing) player.setMusicPlay(audio.audioUrl) else player.musicStop()
    }

    inner class ClickProxy {
        fun back() = finish()

        /**
         * The new collection state comes from the server. The reply goes through
         * dubberChangeCollection to onDetailsStateResult.
         */
        fun toCollection() = mRequest.changeCollection(mStates.bean.notN!!.id)

        fun toConfig() {
            val intent = Intent(this@DubberDetailsActivity, DubberConfigActivity::class.java)
            // DubberConfigActivity reads this bean back under the same "dubberBean" key.
            intentValues(intent, arrayOf("dubberBean" to mStates.bean.notN))
            startActivity(intent)
        }
    }

    companion object {
        @JvmStatic
        fun onDetailsResult(activity: DubberDetailsActivity, result: RequestResult<DubbingDetailsState>) {
            if (!result.status.success) return activity.showToast(result.status.content)
            // A successful reply replaces the collection flag, mood samples and classifications
            // together. A failure only shows a toast and keeps what is already shown.
            activity.mStates.collection.set(result.data.collection)
            activity.mStates.submit.set(ArrayList(result.data.audios))
            activity.mStates.footSubmit.set(ArrayList(result.data.classifications))
        }

        @JvmStatic
        fun onDetailsStateResult(activity: DubberDetailsActivity, result: RequestResult<DubberSystemCollection>) {
            if (!result.status.success) return activity.showToast(result.status.content)
            activity.mStates.collection.set(result.data.collection)
            // The toast follows the collection state in the reply, not the state before the tap.
            activity.showToast(if (result.data.collection) "已收藏" else "已取消收藏")
        }

        @JvmStatic
        fun invokeAudioItemClick(function: (View, DubbingDetailsAudiosState, Int) -> Unit, view: View, item: DubbingDetailsAudiosState, position: Int) =
            function(view, item, position)

        /**
         * Only forwards its arguments to function.
         */
        @JvmStatic
        fun invokeClassificationChildClick(function: (View, View, ClassificationIdList, Int) -> Unit, view: View, view2: View, item: ClassificationIdList, position: Int) =
            function(view, view2, item, position)
    }
}
