package com.drataza.phone

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.ActivityUtils
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.backend.BackendServer
import standin.broker.BrokerStandIn

/**
 * Runs the app as a device would (README): the launcher activity from its launcher intent, or the
 * activity named by -Drun.activity with -Drun.extras=key=value,..., then each activity it starts,
 * printing the visible text of every screen. -Drun.steps="type:用户名=admin;click:登录;..." types into
 * the field labelled so and taps the text, one step after the other, as a person would; each step's
 * screen and toasts are printed. The backend and broker stand-ins run on this machine meanwhile.
 * Not a test: `mvn -B test -Dtest=AppRunner [-Drun.activity=...] [-Drun.steps=...]`.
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

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun run() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        ScreenSupport.online()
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
            ScreenSupport.settle(compose, 2000)
            println("== ${type.name}")
            texts(activity.window.decorView).distinct().forEach { println("   $it") }
            intent = shadowOf(app).nextStartedActivity
            current = activity
        }
        var toasts = shadowOf(app).shownToasts.size
        for (step in System.getProperty("run.steps").orEmpty().split(';').filter { it.isNotBlank() }) {
            val label = step.substringAfter(':').substringBefore('=')
            println("-- $step")
            if (step.startsWith("type:")) type(label, step.substringAfter('=')) else click(label)
            ScreenSupport.settle(compose, 3000)
            while (true) current = ScreenSupport.next()?.also { ScreenSupport.settle(compose, 3000) } ?: break
            println("== ${current?.javaClass?.name}")
            texts(root()).distinct().forEach { println("   $it") }
            shadowOf(app).shownToasts.drop(toasts).forEach {
                println("   toast: " + (it.view?.findViewById<TextView>(android.R.id.message)?.text ?: ShadowToast.getTextOfLatestToast()))
            }
            toasts = shadowOf(app).shownToasts.size
        }
    }

    private var current: Activity? = null

    /** The last dialog (a pop) showing over the current screen, else the screen itself. */
    private fun root(): View = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && ActivityUtils.getActivityByContext(it.context) == current }
        ?.window?.decorView ?: current!!.window.decorView

    /** The first visible view under [view] that [matches], if the screen is made of Views. */
    private fun view(view: View, matches: (View) -> Boolean): View? = when {
        view.visibility != View.VISIBLE -> null
        matches(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { view(view.getChildAt(it), matches) }
        else -> null
    }

    /** The view that shows [text] (or hints it). */
    private fun view(view: View, text: String): View? =
        view(view) { it is TextView && (it.text?.toString() == text || it.hint?.toString() == text) }

    private fun click(text: String) {
        view(root(), text)?.let { it.performClick(); return }
        compose.onAllNodesWithText(text, useUnmergedTree = true).onLast().performClick()
    }

    private fun type(label: String, value: String) {
        // A label that is not a field itself (a pop's prompt line) names the field of the pop.
        val root = root()
        (view(root, label) as? TextView)?.let { (it as? EditText ?: view(root) { v -> v is EditText } as? EditText ?: it).text = value; return }
        compose.onAllNodes(hasSetTextAction() and hasText(label, substring = true)).onLast().performTextInput(value)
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
