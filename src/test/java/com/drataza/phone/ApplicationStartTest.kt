package com.drataza.phone

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.prefs.SettingsStore
import com.drataza.phone.ui.LoginActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer
import standin.broker.BrokerStandIn

/** MyApp comes up (injected fields, stored settings, SET_COLUM migration) and the splash hands on to login. */
@RunWith(RobolectricTestRunner::class)
class ApplicationStartTest {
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

    @Test
    fun applicationStartsWithInjectedFieldsAndStoredSettings() {
        val app = ApplicationProvider.getApplicationContext<MyApp>()
        assertNotNull(app.mqttManager)
        assertNotNull(app.forceLogoutHandler)
        assertNotNull(app.apiService)
        assertNotNull(app.okHttpClient)
        assertNotNull(app.appLifecycleObserver)
        assertNotNull(app.cacheManager)
        assertTrue(app.forceLogoutHandler.started)

        // Settings stored by an earlier run, in the old column key, are loaded by the next start.
        SettingsStore.mmkv.removeValueForKey("SET_COLUMN")
        SettingsStore.mmkv.encode("SET_COLUM", 6)
        SettingsStore.mmkv.encode("selectZone", "包厢")
        SettingsStore.mmkv.encode("SYSTEM_CONFIG", """{"forcedUpdate":"0","isOpenZone":"关"}""")
        app.onCreate()
        assertFalse(SettingsStore.mmkv.containsKey("SET_COLUM"))
        assertEquals(6, SettingsStore.mmkv.decodeInt("SET_COLUMN", 4))
        assertEquals(6, SettingsStore.columnCount.value)
        assertEquals("包厢", SettingsStore.zoneFilter.value)
        assertEquals("0", SettingsStore.getSysConfig().forcedUpdate)
        assertEquals("关", SettingsStore.getSysConfig().isOpenZone)
    }

    @Test
    fun splashHandsOnToLogin() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
