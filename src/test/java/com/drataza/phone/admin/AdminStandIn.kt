package com.drataza.phone.admin

import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.download.HotelApiService
import app.prefs.SettingsStore
import com.drataza.phone.MyApp
import com.drataza.phone.network.req.LoginReq
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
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

    /**
     * The latest toast's text, once the main looper has run what it holds. utilcode's ToastUtils shows
     * its text in its own view's android.R.id.message, which ShadowToast's text does not hold.
     */
    fun toast(): String? = toasts().lastOrNull() ?: ShadowToast.getTextOfLatestToast()

    /**
     * Every toast's text so far. A response with code 500 also gets TokenInterceptor's toast of the
     * server's msg, posted to the main looper; under runBlocking it runs after the screen's own toast.
     */
    fun toasts(): List<String?> {
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(ApplicationProvider.getApplicationContext<MyApp>()).shownToasts
            .map { it.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() }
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
