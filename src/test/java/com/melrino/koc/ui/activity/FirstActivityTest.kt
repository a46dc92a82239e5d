/*
 * Tests the opening screen around privacy consent. launch() stores the consent flag in MMKV and
 * builds FirstActivity, and server.await waits on the intro video, the goods entry or the consent
 * dialog. With consent given, the served intro is shown and no dialog appears. With the noTips
 * flag and a VIP user, the screen only opens the image page and finishes. Declining consent
 * finishes the screen without storing consent, while agreeing stores it and loads the page.
 */
package com.melrino.koc.ui.activity

import android.view.View
import android.widget.TextView
import com.melrino.koc.R
import com.melrino.koc.base.BaseActivity
import com.melrino.koc.base.UserInfoState
import com.melrino.koc.base.saveUserInfo
import com.melrino.koc.databinding.ActivityFirstBinding
import com.melrino.koc.request.StandInServer
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FirstActivityTest {
    @get:Rule val server = StandInServer()

    private fun launch(agreed: Boolean): FirstActivity {
        // Written before the activity is built, so setup already sees the flag.
        MMKV.defaultMMKV().encode(BaseActivity.PRIVACY_KEY, agreed)
        return Robolectric.buildActivity(FirstActivity::class.java).setup().get()
    }

    @Test
    fun showsTheServedIntroVideoAndGoods() {
        val activity = launch(true)
        val binding = server.await { (activity.binding as ActivityFirstBinding).takeIf { it.goodsEntryView.visibility == View.VISIBLE } }
        assertEquals(View.VISIBLE, binding.noTipsView.visibility)
        val player = activity.findViewById<StandardGSYVideoPlayer>(R.id.videoPlayer)
        // Reads the player's first child until it holds non-empty text, then expects the intro
        // address served for the media.
        assertEquals("http://127.0.0.1/media/intro.mp4", server.await { (player.getChildAt(0) as TextView).text.toString().ifEmpty { null } })
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
    }

    @Test
    fun noTipsOpensTheImagePageOnceAndNothingElse() {
        MMKV.defaultMMKV().encode("noTips", true)
        MMKV.defaultMMKV().saveUserInfo(UserInfoState(userId = 7, vipGrade = 1))
        val activity = launch(true)
        assertEquals(FirstImageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // A second nextStartedActivity returning null proves that only the image page was started.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun agreeingStoresConsentAndDecliningDoesNot() {
        val declined = launch(false)
        // Taps the disagree button on whichever consent dialog is showing.
        server.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }!!.findViewById<View>(R.id.privacyDisagree).performClick()
        assertTrue(declined.isFinishing)
        assertFalse(MMKV.defaultMMKV().decodeBool(BaseActivity.PRIVACY_KEY, false))

        val agreed = launch(false)
        // Requires the dialog to belong to the second launch, so the dialog of the declined launch
        // cannot be picked up.
        val dialog = server.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.ownerActivity == agreed } }
        dialog.findViewById<View>(R.id.privacyAgree).performClick()
        server.await { (agreed.binding as ActivityFirstBinding).goodsEntryView.takeIf { it.visibility == View.VISIBLE } }
        assertFalse(dialog.isShowing)
        assertFalse(agreed.isFinishing)
        assertTrue(MMKV.defaultMMKV().decodeBool(BaseActivity.PRIVACY_KEY, false))
    }
}
