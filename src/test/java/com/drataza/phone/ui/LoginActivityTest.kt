package com.drataza.phone.ui

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import java.time.Duration
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.prefs.SettingsStore
import app.prefs.SharedPrefs
import com.drataza.phone.MainActivity
import com.drataza.phone.MyApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.backend.BackendServer
import standin.broker.BrokerStandIn

/** Login through LoginActivity against the backend stand-in (seed user waiter / 123456). */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    companion object {
        private lateinit var backend: BackendServer
        private lateinit var broker: BrokerStandIn

        @BeforeClass @JvmStatic
        fun startStandIns() {
            backend = BackendServer.start(0)
            broker = BrokerStandIn.start(0)
            System.setProperty("phone.backend", backend.url().removeSuffix("/"))
            System.setProperty("phone.mqtt", broker.address())
        }

        @AfterClass @JvmStatic
        fun stopStandIns() {
            broker.stop()
            backend.stop()
        }
    }

    @get:Rule
    val compose = createAndroidComposeRule<LoginActivity>()

    private fun login(user: String, password: String) {
        // The device is online: Robolectric's default network lacks the internet capability, and
        // the login screen sends no request without it ("当前未联网").
        val connectivity = ApplicationProvider.getApplicationContext<MyApp>().getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        // The clock is driven by hand: with text in the fields, waiting for an idle composition
        // under the automatic clock does not end.
        compose.mainClock.autoAdvance = false
        compose.onNodeWithText("用户名").performTextInput(user)
        compose.onNodeWithText("密码").performTextInput(password)
        compose.onNodeWithText("登录").performClick()
        // The request runs on the IO dispatcher; the hand-over to MainActivity 500 ms after.
        repeat(40) {
            compose.mainClock.advanceTimeBy(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
    }

    /** SharedPrefs.preferences is static: it outlives each test's application, and with it a token. */
    @Before
    fun forgetSession() {
        SharedPrefs.preferences?.edit()?.clear()?.commit()
    }

    private fun token() = SharedPrefs.preferences?.getString("ACCESS_TOKEN", "") ?: ""

    @Test
    fun wrongPasswordStoresNothingAndStaysOnLogin() {
        login("waiter", "wrong")
        assertEquals("", token())
        assertNull(shadowOf(ApplicationProvider.getApplicationContext<MyApp>()).nextStartedActivity)
    }

    @Test
    fun rightCredentialsStoreTheSessionConnectAndOpenMain() {
        login("waiter", "123456")
        assertTrue(token().isNotEmpty())
        assertEquals("2", SettingsStore.getUserId())
        assertEquals("waiter", SettingsStore.getUsername())
        assertEquals("H001", SettingsStore.getHotelCode())
        assertEquals("李服务", SettingsStore.mmkv.decodeString("USER_REAL_NAME", ""))
        val next = shadowOf(ApplicationProvider.getApplicationContext<MyApp>()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
    }
}
