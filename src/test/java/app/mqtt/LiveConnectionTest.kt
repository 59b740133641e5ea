package app.mqtt

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.home.TableStatusUpdater
import app.prefs.SettingsStore
import app.prefs.SharedPrefs
import app.util.ViewDescriber
import com.blankj.utilcode.util.DeviceUtils
import com.drataza.phone.MyApp
import com.drataza.phone.data.HomeTableEntity
import com.drataza.phone.ui.LoginActivity
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import standin.broker.BrokerStandIn

/** The app's connection to the broker: forced logout, and a table status message. */
@RunWith(RobolectricTestRunner::class)
class LiveConnectionTest {
    private lateinit var broker: BrokerStandIn
    private lateinit var app: MyApp

    @Before
    fun connect() {
        broker = BrokerStandIn.start(0)
        System.setProperty("phone.mqtt", broker.address())
        app = ApplicationProvider.getApplicationContext()
        SettingsStore.saveAccessToken("token-1")
        SettingsStore.setHotelCode("H001")
        SettingsStore.mmkv.encode("MQTT_USER_ID", "2")
        SettingsStore.mmkv.encode("MQTT_USERNAME", "waiter")
        app.mqttManager.connect("H001", "2", "waiter")
        assertTrue(runBlocking { app.mqttManager.awaitConnected(10_000) })
        nextEvent("H001", 0, emptyMap()) // the subscriptions follow the connect: wait until one delivers
    }

    @After
    fun stop() {
        app.mqttManager.stop()
        broker.stop()
    }

    /** Publishes the message until the app's event flow delivers it, and returns what it delivered. */
    private fun nextEvent(topic: String, code: Int, data: Map<String, Any?>) = runBlocking {
        withTimeout(20_000) {
            val next = async(start = CoroutineStart.UNDISPATCHED) { app.mqttManager.eventFlow.first { "\"code\":$code," in it.payload } }
            while (!next.isCompleted) {
                broker.publishStatus(topic, code, data)
                delay(300)
            }
            next.await()
        }
    }

    private fun idle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
    }

    @Test
    fun forcedLogoutOnlyForThisDevice() {
        broker.publishStatus("2", 100, mapOf("deviceId" to "another-device"))
        idle(3000)
        assertEquals("token-1", SharedPrefs.preferences?.getString("ACCESS_TOKEN", ""))
        assertEquals("H001", SettingsStore.getHotelCode())
        assertTrue(app.mqttManager.connectionState.value)

        broker.publishStatus("2", 100, mapOf("deviceId" to DeviceUtils.getUniqueDeviceId()))
        idle(4000)
        assertEquals("", SharedPrefs.preferences?.getString("ACCESS_TOKEN", ""))
        assertEquals("", SettingsStore.getHotelCode())
        assertEquals("", SettingsStore.getUserId())
        assertEquals(false, app.mqttManager.connectionState.value)
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun forcedLogoutWithoutMessageTextStillOpensLogin() {
        broker.publish("2", "{\"code\":100,\"success\":true,\"data\":{\"deviceId\":\"${DeviceUtils.getUniqueDeviceId()}\"}}")
        idle(4000)
        assertEquals("", SharedPrefs.preferences?.getString("ACCESS_TOKEN", ""))
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun tableStatusMessageUpdatesTheTable() {
        val tables = listOf(HomeTableEntity(id = "101", status = "0"))
        val updater = TableStatusUpdater({ tables }, { mutableListOf() }, { _, _ -> }, { }, Gson())
        val event = nextEvent("H001", 3, mapOf("tableId" to "101", "status" to "1", "tableHasten" to "催"))
        assertEquals("H001", event.topic)
        updater.markHasten(ViewDescriber.parseStatus(event.payload, Gson())!!.data)
        assertEquals("1", tables[0].status)
        assertEquals("1", tables[0].hasten)

        // A start time the app cannot parse shows the 00:00 fallback, not the time since 1970.
        val waiting = listOf(HomeTableEntity(id = "102", status = "0"))
        val board = TableStatusUpdater({ waiting }, { mutableListOf() }, { _, _ -> }, { }, Gson())
        val started = nextEvent("H001", 1, mapOf("tableId" to "102", "status" to "2", "startTime" to "2026/12/17 10:00"))
        board.updateStatusAndCustom(ViewDescriber.parseStatus(started.payload, Gson())!!.data)
        assertEquals("00:00", waiting[0].showTime)
    }
}
