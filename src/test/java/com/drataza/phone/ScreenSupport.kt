package com.drataza.phone

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Shared steps of the tests and the runner that use the app as a person does: the device online, the
 * screen given time, and the activity that the app started opened as the system would.
 */
object ScreenSupport {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /** A device is online; Robolectric's default network lacks the internet capability. */
    fun online() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /**
     * Lets [millis] of the screen's time pass, frames and posts included, while the requests run on
     * their own threads. The clock is driven by hand (autoAdvance off): screens with text fields or
     * endless animations never become idle under the automatic clock.
     */
    fun settle(compose: ComposeTestRule, millis: Long = 1500) {
        compose.mainClock.autoAdvance = false
        repeat((millis / 100).toInt()) {
            compose.mainClock.advanceTimeBy(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(30)
        }
    }

    /** The screens opened by [open] and [next], until [close]. */
    private val screens = mutableListOf<ActivityController<out Activity>>()

    /** Opens [type] as its launch would; the screen it covers stops, as on a device. */
    fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T {
        screens.lastOrNull()?.pause()?.stop()
        return Robolectric.buildActivity(type, intent).setup().also { screens += it }.get()
    }

    /** [settle]s until [done] holds, 10 s of real time at most: the screen waits on the server. */
    fun settleUntil(compose: ComposeTestRule, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "the screen did not get there in time" }
            settle(compose, 200)
        }
    }

    /** Whether the screen shows [text]. */
    fun shows(compose: ComposeTestRule, text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * Opens the activity that the app started last, as the system would; null when it started none,
     * or handed its intent to another app (a viewer, the installer), which is printed.
     */
    fun next(): Activity? {
        val intent = shadowOf(app).nextStartedActivity ?: return null
        val component = intent.component ?: return null.also { println("   started: $intent") }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(component.className) as Class<Activity>
        return open(type, intent)
    }

    /** The screen on top has finished: it goes, and the one it covered comes back, as on a device. */
    fun back() {
        screens.removeAt(screens.lastIndex).pause().stop().destroy()
        screens.lastOrNull()?.restart()?.resume()
    }

    /**
     * Ends the screens that were opened, as a device would, and runs their pending frames before the
     * next test's looper: a screen left alive keeps Compose's main dispatcher waiting on a frame.
     */
    fun close() {
        screens.lastOrNull()?.pause()?.stop()
        screens.reversed().forEach { it.destroy() }
        screens.clear()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** [next], which must be of [type]. */
    fun <T : Activity> next(type: Class<T>): T {
        val activity = next()
        assertEquals(type.name, activity?.javaClass?.name)
        return type.cast(activity)!!
    }
}
