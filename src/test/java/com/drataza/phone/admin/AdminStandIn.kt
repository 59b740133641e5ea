package com.drataza.phone.admin

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.download.HotelApiService
import app.prefs.SettingsStore
import com.drataza.phone.MyApp
import com.drataza.phone.network.req.LoginReq
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer

/**
 * The backend stand-in for the settings/admin/badge/patrol/lost-item tests. start() runs before the
 * application is created (@BeforeClass), so the app's Retrofit client is built against it.
 */
object AdminStandIn {
    lateinit var backend: BackendServer

    fun start() {
        backend = BackendServer.start(0)
        System.setProperty("phone.backend", backend.url().removeSuffix("/"))
    }

    fun stop() = backend.stop()

    /** Logs in as the login screen does and returns the app's HotelApiService, now carrying the token. */
    fun login(username: String = "admin", password: String = "admin123", admin: Boolean = true): HotelApiService {
        val api = ApplicationProvider.getApplicationContext<MyApp>().apiService
        val login = runBlocking { api.requestAccessToken(LoginReq(username, password, "robolectric")) }.data!!
        SettingsStore.saveAccessToken(login.accessToken)
        SettingsStore.setHotelCode(login.hotelCode)
        SettingsStore.mmkv.encode("USER_IS_ADMIN", admin)
        return api
    }

    /** Runs the main looper until done() holds; view-model requests finish on Dispatchers.IO. */
    fun await(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("condition not reached")
    }
}
