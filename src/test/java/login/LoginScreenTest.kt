package login

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.prefs.SettingsStore
import app.prefs.SharedPrefs
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import android.os.Looper
import java.time.Duration
import org.junit.After
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The login form hands account, password and "remember" to the login action. */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        MMKV.initialize(context)
        SettingsStore.mmkv = MMKV.defaultMMKV()
        SharedPrefs.preferences = context.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE)
    }

    private var screen: ActivityController<ComponentActivity>? = null

    /** The screen goes as a device's would, its pending frames run, before the next test's looper. */
    @After
    fun tearDown() {
        screen?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun show(onLogin: (String, String, Boolean) -> Unit) {
        screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = screen!!.get()
        activity.setContent { LoginScreen(null, onLogin) }
        // The clock is driven by hand: with text in the fields, waiting for an idle composition
        // under the automatic clock does not end.
        compose.mainClock.autoAdvance = false
        compose.mainClock.advanceTimeBy(1000)
    }

    @Test
    fun loginButtonHandsOverTheFieldsAndRememberStoresTheChoice() {
        var got: Triple<String, String, Boolean>? = null
        show { user, password, remember -> got = Triple(user, password, remember) }
        compose.onNodeWithText("用户名").performTextInput("waiter")
        compose.onNodeWithText("密码").performTextInput("123456")
        compose.onNodeWithText("记住密码").assertExists()
        compose.onNodeWithText("登录").performClick()
        assertEquals(Triple("waiter", "123456", false), got)
        assertTrue(!SettingsStore.isRememberPassword())
    }

    @Test
    fun rememberedCredentialsFillTheFields() {
        SettingsStore.mmkv.encode("REMEMBER_PASSWORD", true)
        SettingsStore.setLoginUsername("waiter")
        SettingsStore.saveLoginPassword("123456")
        var got: Triple<String, String, Boolean>? = null
        show { user, password, remember -> got = Triple(user, password, remember) }
        compose.onNodeWithText("登录").performClick()
        assertEquals(Triple("waiter", "123456", true), got)
    }
}
