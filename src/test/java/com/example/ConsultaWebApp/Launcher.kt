package com.example.ConsultaWebApp

import android.app.Activity
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The phone's launcher under Robolectric: starts the app through its launch intent, lets the clock
 * run past the 1.5 s and 2 s delays and prints what happened. Run as the README says.
 */
@RunWith(RobolectricTestRunner::class)
class Launcher {
    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        val icon = shadowOf(activity.findViewById<ImageView>(R.id.ivAreaIcon).drawable).createdFromResId
        val mensaje = activity.findViewById<TextView>(R.id.tvMensaje)
        println("app: ${app.packageName}")
        println("screen: \"${mensaje.text}\", icon ${app.resources.getResourceEntryName(icon)}")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        val browser = shadowOf(app).nextStartedActivity
        println("browser: ${browser?.action} ${browser?.dataString}")
        println("screen: \"${mensaje.text}\"")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        println("closed: ${activity.isFinishing}")
    }
}
