/*
 * Runs the voice-cloning screens under Robolectric. Picking an audio file on SoundCloningActivity
 * shows its path, and the next button opens SoundCloningChildActivity. On that screen the copy
 * button puts the guide script on the system clipboard, and the copied text must also appear on
 * the screen.
 */
package com.melrino.koc.ui.activity

import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import com.melrino.koc.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VoiceCloningTest {
    @Test
    fun introShowsThePickedAudioAndOpensTheGuideScriptToCopy() {
        val intro = Robolectric.buildActivity(SoundCloningActivity::class.java).setup().get()
        val audio = tempFile(".m4a")
        intro.click(R.id.selectAudio)
        intro.pick(audio)
        assertEquals(audio.path, intro.findViewById<TextView>(R.id.tvAudioPath).text.toString())
        intro.click(R.id.toDemand)
        val guide = intro.next(SoundCloningChildActivity::class.java)
        // The guide text may appear a moment after the screen opens, so settle waits for it rather
        // than checking once.
        settle { guide.shows("录制文案示例") }
        guide.click(R.id.copyTxt)
        val clip = (guide.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        // Both conditions must hold: the clipboard holds the script's opening words, and that same
        // text is visible in the guide.
        assertTrue(clip.startsWith("星河数字人是一款") && guide.shows(clip))
    }
}
