/*
 * Runs under Robolectric as a JUnit test. It follows the chain of activities that the launcher
 * intent leads to, up to five of them, and lets each one settle before drawing its window into a
 * PNG and printing its shown texts.
 */
package com.bratemex.name

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start (README, "Running the app"), not a test of the suite: starts the stand-in backend, launches the
 * launcher activity as Android would, and for each screen reached without input prints its visible texts and saves
 * a screenshot into target/screens/ (-Dscreens.dir=...).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class AppLauncher {

    @Test
    fun launch() {
        val server = TestBackend.start()
        println("Stand-in backend on http://127.0.0.1:${server.port()}/")
        val app = RuntimeEnvironment.getApplication()
        // The manifest's launcher intent; when there is none it is null and the loop never runs.
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val dir = File(System.getProperty("screens.dir", "target/screens")).apply { mkdirs() }
        var n = 0
        // Stops after five screens or when a screen starts no activity; a screen that starts
        // another one hands that intent to the next round.
        while (intent != null && n < 5) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            // setup() runs create, start, postCreate and resume and then makes the window visible,
            // as a real launch does.
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            settle()
            val decor = activity.window.decorView
            // ++n numbers the files from 1, so the second screen's file name starts with "2-".
            val png = File(dir, "${++n}-${type.simpleName}.png")
            // Sized from the laid-out decor view; a width or height of zero makes createBitmap
            // throw.
            val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            decor.draw(Canvas(bitmap))
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("== ${type.simpleName}  (screenshot ${png.absolutePath})")
            texts(decor).forEach { println("  $it") }
            // Pops the next intent started from the application's shadow, or null, which ends the
            // loop.
            intent = shadowOf(app).nextStartedActivity
        }
    }

    /** Lets the screen's first requests come back and its posts run. */
    private fun settle() {
        // Uses real time, not the paused clock: the sleeps give other threads 1.5 s to answer, and
        // each idle runs what they posted, about 75 rounds in all.
        val end = System.currentTimeMillis() + 1500
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun texts(view: View): List<String> = when {
        // isShown is false when the view or any ancestor is hidden, so a hidden subtree is skipped
        // whole; the texts come out depth-first.
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && !view.text.isNullOrBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
