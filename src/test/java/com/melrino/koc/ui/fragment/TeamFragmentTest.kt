/*
 * Robolectric tests of TeamActivity. The team count and share code load, and the invite dialog
 * copies the code wrapped in a JSON string. Recreating the activity must leave exactly one
 * TeamFragment.
 */
package com.melrino.koc.ui.fragment

import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.melrino.koc.R
import com.melrino.koc.request.StandInServer
import com.melrino.koc.ui.activity.TeamActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TeamFragmentTest {
    @get:Rule val server = StandInServer()

    @Test
    fun inviteDialogCopiesTheShareCode() {
        val activity = Robolectric.buildActivity(TeamActivity::class.java).setup().get()
        val total = activity.findViewById<TextView>(R.id.teamTotal)
        // The wait only needs some text; the exact invited count is asserted next.
        server.await { total.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("已邀请 3 人", total.text.toString())
        // The code text must end with KOC1001, the same code that appears in the copied JSON
        // below.
        server.await { activity.findViewById<TextView>(R.id.teamCode).text.toString().takeIf { it.endsWith("KOC1001") } }
        activity.findViewById<TextView>(R.id.inviteFriends).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<TextView>(R.id.btnCopy)!!.performClick()
        val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard holds a JSON object with kocCommonCode and isUse false, not the bare code.
        assertEquals("{\"kocCommonCode\":\"KOC1001\",\"isUse\":false}", cm.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun aRecreatedScreenKeepsOneTeamPage() {
        val controller = Robolectric.buildActivity(TeamActivity::class.java).setup()
        server.await { controller.get().findViewById<TextView>(R.id.teamTotal).text.toString().ifEmpty { null } }
        // recreate destroys the activity and creates it again from saved state. A TeamFragment
        // restored by the fragment manager plus one added again in onCreate would count as two.
        controller.recreate()
        assertEquals(1, controller.get().supportFragmentManager.fragments.filterIsInstance<TeamFragment>().size)
    }
}
