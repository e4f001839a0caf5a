/*
 * Shares one StandInServer across every test in the process and gives tests two helpers: a loop
 * that pumps the Robolectric main looper until a condition holds, and a fixed-size layout pass for
 * lists. Tests call start in their setup so the base-URL system property is set before any
 * request. idleUntil then lets results that background threads post back reach the views.
 */
package com.bratemex.name

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bratemex.provider.ServerDomain
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * The stand-in backend for tests: started once, on a free port, with the setting that ServerDomain reads pointed
 * at it. Call [start] before the app makes its first request (ApiFactory keeps its first base URL).
 */
object TestBackend {
    /**
     * The lazy delegate runs once per JVM, so every test class reuses the same server and port;
     * port 0 lets the system choose a free port, read back through port().
     */
    val server: StandInServer by lazy {
        StandInServer.start(0).also {
            System.setProperty(ServerDomain.BASE_URL_PROPERTY, "http://127.0.0.1:${it.port()}/beName/")
        }
    }

    fun start(): StandInServer = server

    /** Runs the main looper until [done] holds: requests run on IO threads and post their results back. */
    fun idleUntil(what: String = "condition", timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // One more idle and a final check after the loop mean a condition met on the last pass is
        // still seen; on timeout the assertion message names [what].
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("$what not reached within $timeoutMs ms", done())
    }
}

/** Measures and lays out a list at a phone's size (1080 px wide), so its rows are bound and can be found. */
fun RecyclerView.laidOut(): RecyclerView {
    // Both dimensions are EXACTLY, so the list's size does not depend on its contents and enough
    // rows are created to be found.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    return this
}
