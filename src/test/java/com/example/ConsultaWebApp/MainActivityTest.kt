/*
 * Tests MainActivity's launch screen under Robolectric by starting it through the manifest's
 * launch intent and moving the main looper's clock by hand. Each test calls open, which records
 * the uptime at the start, and then runTo, which idles the looper to a time measured from that
 * start, so the delays the activity posts run at exact offsets. The tests check the first views,
 * the browser intent at 1.5 s, the finish 2 s later, the fallbacks when no browser or only Chrome
 * resolves, and the page chosen for each area.
 */
package com.example.ConsultaWebApp

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set by open. runTo measures its targets from this value, so open must run before any runTo
     * call.
     */
    private var start = 0L

    /** Robolectric runs a frame or two of the icon's animation, moving its clock, before onCreate posts its delays. */
    private val frames = 50L

    /** Starts the app as the launcher does, through the manifest's launch intent. */
    private fun open(): MainActivity {
        start = SystemClock.uptimeMillis()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        return Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
    }

    /** Runs the clock to [ms] after the start. */
    private fun runTo(ms: Long) =
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + ms - SystemClock.uptimeMillis()))

    private fun MainActivity.mensaje() = findViewById<TextView>(R.id.tvMensaje).text.toString()

    @Test
    fun opensWithTheAreaIconSpinnerAndMessage() {
        val activity = open()
        val icon = activity.findViewById<ImageView>(R.id.ivAreaIcon)
        assertEquals(R.mipmap.ic_launcher_saltillo, shadowOf(icon.drawable).createdFromResId)
        assertEquals(ProgressBar.VISIBLE, activity.findViewById<ProgressBar>(R.id.progressBar).visibility)
        assertEquals("Conectando...", activity.mensaje())
    }

    @Test
    fun opensTheAreaPageAfterOneAndAHalfSeconds() {
        val activity = open()
        runTo(1499)
        assertNull(shadowOf(app).nextStartedActivity)
        // This check and the one at 1499 ms bracket the delay. Adding frames gives 1550 ms, which
        // covers the clock time the icon animation uses before the delay is posted.
        runTo(1500 + frames)
        val browser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://site-b.example/consulta", browser.dataString)
        assertTrue(browser.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // A second queued intent would show up here, so this proves only one browser launch
        // happens.
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals("¡Listo!", activity.mensaje())
    }

    @Test
    fun closesTwoSecondsAfterOpeningTheBrowser() {
        val activity = open()
        // The close delay counts from the browser launch, so it falls about 3500 ms after the
        // start, and 3499 ms is just before it.
        runTo(1500 + 1999)
        assertFalse(activity.isFinishing)
        runTo(1500 + 2000 + frames)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun fallsBackToChromeThenToNoBrowser() {
        // With this set, starting an intent that no activity resolves throws
        // ActivityNotFoundException, so the first open ends on the no-browser message.
        shadowOf(app).checkActivities(true)
        val none = open()
        runTo(1500 + frames)
        assertEquals("No hay navegador disponible", none.mensaje())

        val chrome = Intent(Intent.ACTION_VIEW, Uri.parse("https://site-b.example/consulta"))
            .setPackage("com.android.chrome")
        val info = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.chrome"; name = "Main" } }
        // Only the intent aimed at the Chrome package gets a resolver, so the plain view intent
        // still fails and the second open falls back to Chrome.
        shadowOf(app.packageManager).addResolveInfoForIntent(chrome, info)
        val withChrome = open()
        runTo(1500 + frames)
        assertEquals("Abierto con Chrome", withChrome.mensaje())
        assertEquals("com.android.chrome", shadowOf(app).nextStartedActivity.`package`)
    }

    @Test
    fun eachAreaHasItsOwnPage() {
        // The method is looked up by reflection with access checks turned off, so it does not have
        // to be public.
        val url = MainActivity::class.java.getDeclaredMethod("obtenerUrlPorArea", String::class.java)
            .apply { isAccessible = true }
        val activity = open()
        // Oaxaca maps to the same page as Torreón, site-a, while each other area gets its own
        // page.
        assertEquals(
            listOf("a", "b", "c", "d", "a").map { "https://site-$it.example/consulta" },
            listOf("torreon", "saltillo", "juarez", "veracruz", "oaxaca").map { url.invoke(activity, it) },
        )
    }
}
