package com.drataza.phone

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.backend.BackendServer
import standin.broker.BrokerStandIn

/**
 * Runs the app as a device would (README): the launcher activity from its launcher intent, or the
 * activity named by -Drun.activity with -Drun.extras=key=value,..., then each activity it starts,
 * printing the visible text of every screen. The backend and broker stand-ins run on this machine meanwhile.
 * Not a test: `mvn -B test -Dtest=AppRunner [-Drun.activity=...]`.
 */
@RunWith(RobolectricTestRunner::class)
class AppRunner {
    companion object {
        private lateinit var backend: BackendServer
        private lateinit var broker: BrokerStandIn

        /** The stand-ins start before the application: MyApp builds its clients from these settings. */
        @BeforeClass @JvmStatic
        fun startStandIns() {
            backend = BackendServer.start(0)
            System.setProperty("phone.backend", backend.url().removeSuffix("/"))
            // The MQTT broker; the backend's table changes reach the app through it.
            broker = BrokerStandIn.start(0)
            System.setProperty("phone.mqtt", broker.address())
            backend.setTableListener(broker.tableListener())
        }

        @AfterClass @JvmStatic
        fun stopStandIns() {
            broker.stop()
            backend.stop()
        }
    }

    @Test
    fun run() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // A device is online; Robolectric's default network lacks the internet capability.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        var intent: Intent? = System.getProperty("run.activity")?.let { name ->
            Intent().setClassName(app, name).apply {
                System.getProperty("run.extras")?.split(',')?.filter { it.contains('=') }?.forEach {
                    putExtra(it.substringBefore('='), it.substringAfter('='))
                }
            }
        } ?: app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screens = 0
        while (intent != null && screens++ < 10) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
            println("== ${type.name}")
            texts(activity.window.decorView).distinct().forEach { println("   $it") }
            intent = shadowOf(app).nextStartedActivity
        }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)) +
            node.children.flatMap { texts(it) }
}
