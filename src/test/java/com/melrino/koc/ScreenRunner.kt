// Start command (not an ordinary test): mvn -q test -Dtest=ScreenRunner [-Dscreen=FirstActivity] [-Ddata=stubs/server/data] [-Dextras=key=value,key=bean.Class{json},...]
// runs one screen against the server stand-in, writes target/screens/<Screen>.png and prints the texts it shows.
package com.melrino.koc

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import server.ApiServer
import com.google.gson.Gson
import com.melrino.koc.base.BaseActivity
import java.io.File

/**
 * Native graphics mode makes drawing into the Bitmap below produce real pixels for the PNG.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenRunner {
    @Test
    fun run() {
        val name = System.getProperty("screen", "FirstActivity")
        // The data folder is wiped and copied afresh on each run, so files changed by an earlier
        // run do not carry over.
        val data = File("target/screens/data").apply { deleteRecursively() }
        File(System.getProperty("data", "stubs/server/data")).copyRecursively(data)
        // Port 0 is passed, and the port actually used is read back from server.port to build
        // koc.baseUrl.
        val server = ApiServer(data.toPath(), 0)
        System.setProperty("koc.baseUrl", "http://127.0.0.1:${server.port}/")
        try {
            // The screen name is tried bare and then under each listed package, and the first
            // class that loads is used; firstNotNullOf throws if none of them loads.
            @Suppress("UNCHECKED_CAST")
            val screen = listOf("", "com.melrino.koc.ui.activity.", "com.melrino.koc.ui.cloudcut.", "com.melrino.koc.ui.creation.",
                "com.melrino.koc.ui.fragment.material.", "com.melrino.koc.ui.resource.").firstNotNullOf { runCatching { Class.forName(it + name) }.getOrNull() } as Class<Activity>
            val intent = Intent()
            // An entry is split off only at a comma followed by a word and '=', so in
            // id=7,bean=a.B{"x":1,"y":2} the comma before "y" stays inside the JSON. Each entry is
            // then split at its first '='.
            System.getProperty("extras", "").split(Regex(",(?=\\w+=)")).filter { '=' in it }.map { it.split('=', limit = 2) }
                .forEach { (k, v) ->
                    val bean = Regex("([\\w.]+)(\\{.*})").matchEntire(v)?.let { Gson().fromJson(it.groupValues[2], Class.forName(it.groupValues[1])) }
                    // A class{json} value becomes a bean parsed by Gson; otherwise an integer such
                    // as page=2 becomes an Int extra, and anything else a String extra.
                    bean?.let { BaseActivity.putExtras(intent, arrayOf(k to it)) } ?: v.toIntOrNull()?.let { n -> intent.putExtra(k, n) } ?: intent.putExtra(k, v)
                }
            val activity = Robolectric.buildActivity(screen, intent).setup().get()
            // Idling the main looper 300 times with 10 ms sleeps gives background replies at least
            // three seconds to post their results.
            repeat(300) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            val windows = listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
            val root = windows.first()
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            root.draw(canvas)
            for (window in windows.drop(1)) {
                // Each dialog is drawn centred over a black layer at alpha 128 of 255; for
                // example, a 600-wide dialog on a 1080-wide root is shifted 240 pixels to the
                // right.
                canvas.drawColor(Color.argb(128, 0, 0, 0))
                canvas.save()
                canvas.translate((root.width - window.width) / 2f, (root.height - window.height) / 2f)
                window.draw(canvas)
                canvas.restore()
            }
            val png = File("target/screens/${screen.simpleName}.png")
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("${screen.simpleName}: ${png.path}")
            windows.forEach { printTexts(it) }
        } finally {
            // The server is stopped even when the class lookup or the drawing throws.
            server.stop()
        }
    }

    private fun printTexts(view: View) {
        // isShown also checks the view's ancestors, and a hidden group skips its whole subtree.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
