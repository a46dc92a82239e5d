// Plays one audio preview at a time with android.media.MediaPlayer; stops with its owner's lifecycle.
package com.melrino.koc.helperservice

import android.media.MediaPlayer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Must be added as a lifecycle observer for the pause and destroy stops to happen.
 */
class MediaMusicPlayerManager : LifecycleEventObserver {
    interface PlayerCallBack {
        fun playerEnd()
    }

    private var player: MediaPlayer? = null
    private var endListener: PlayerCallBack? = null

    fun setPlayerEndListener(listener: PlayerCallBack) {
        endListener = listener
    }

    fun setMusicPlay(url: String) {
        // Releases any earlier player before creating the new one.
        musicStop()
        player = try {
            MediaPlayer().apply {
                setDataSource(url)
                // Playback starts once the asynchronous prepare finishes.
                setOnPreparedListener { it.start() }
                setOnCompletionListener { musicStop(); endListener?.playerEnd() }
                // Returning true marks the error as handled, so the completion listener does not
                // also fire; either way playerEnd is called once.
                setOnErrorListener { _, _, _ -> musicStop(); endListener?.playerEnd(); true }
                prepareAsync()
            }
        } catch (e: Exception) {
            // If setDataSource throws, player stays null and no end callback is sent.
            null
        }
    }

    fun musicStop() {
        player?.runCatching { reset(); release() }
        player = null
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) musicStop()
    }
}
