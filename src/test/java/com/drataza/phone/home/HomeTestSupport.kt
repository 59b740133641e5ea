package com.drataza.phone.home

import android.os.Looper
import java.time.Duration
import app.prefs.SettingsStore
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import com.drataza.phone.admin.AdminStandIn
import standin.backend.BackendServer

/**
 * Shared steps of the home-area tests: start the backend stand-in, log in the way LoginFlowAction
 * stores a session, read the server's state back, and wait for the app's background work.
 */
object HomeTestSupport {
    private val http = OkHttpClient()
    var token: String = ""

    /**
     * The stand-in's port, chosen once: the application reads phone.backend when it starts, before
     * any @Before, so the setting is made in @BeforeClass ([useStandIn]) and each test's server
     * takes this port.
     */
    private val port = java.net.ServerSocket(0).use { it.localPort }

    fun useStandIn() {
        System.setProperty("phone.backend", "http://127.0.0.1:$port")
    }

    fun start(): BackendServer = BackendServer.start(port)

    /** Logs in on the stand-in and stores the session as the login screen does. */
    fun login(server: BackendServer, username: String, password: String) {
        val body = JsonObject().apply {
            addProperty("username", username)
            addProperty("password", password)
            addProperty("deviceId", "robolectric")
        }
        val data = call(server, "sso/oauth2/accessToken", body).getAsJsonObject("data")
        token = data.get("accessToken").asString
        SettingsStore.saveAccessToken(token)
        SettingsStore.setHotelCode(data.get("hotelCode").asString)
        SettingsStore.mmkv.encode("MQTT_USER_ID", data.get("user_id").asString)
        SettingsStore.mmkv.encode("MQTT_USERNAME", data.get("username").asString)
    }

    /** GET (body null) or POST of the HotelApiService base; returns the whole envelope. */
    fun call(server: BackendServer, path: String, body: JsonObject? = null): JsonObject {
        val builder = Request.Builder().url(server.url() + "prod-api2/" + path).header("access_token", token)
        if (body != null) builder.post(body.toString().toRequestBody("application/json".toMediaType()))
        http.newCall(builder.build()).execute().use { response ->
            return JsonParser.parseString(response.body!!.string()).asJsonObject
        }
    }

    fun tableStatus(server: BackendServer, tableId: String): String =
        call(server, "app/guest/getTableList").getAsJsonArray("data")
            .map { it.asJsonObject }.first { it.get("id").asString == tableId }.get("status").asString

    /** The texts of the toasts shown so far (read from utilcode's own toast view). */
    fun toasts(): List<String?> = AdminStandIn.toasts()

    fun dishNames(array: JsonArray): List<String> = array.map { it.asJsonObject.get("dishName").asString }

    /**
     * Advances the main looper (frames, delayed posts) until the condition holds; the network calls
     * run on real threads, so real time passes too (10 s at most).
     */
    fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(50)
        }
        fail("timed out waiting for $what")
    }
}
