package reports

import app.download.HotelApiService
import app.prefs.SettingsStore
import com.drataza.phone.network.req.LoginReq
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.backend.BackendServer

/** Starts the backend stand-in, points the app at it, and reads its answers directly. */
object StandIn {
    /** The login's token, sent in the header the app's interceptors send. */
    private var token = ""
    private val client = OkHttpClient.Builder()
        .addInterceptor { it.proceed(it.request().newBuilder().header("access_token", token).build()) }.build()

    /** Starts the stand-in and logs in as its admin (the hotel code is stored as the login screen does). */
    fun start(): BackendServer {
        val server = BackendServer.start(0)
        System.setProperty("phone.backend", server.url().removeSuffix("/"))
        val login = runBlocking { api(server).requestAccessToken(LoginReq("admin", "admin123", "robolectric")) }.data!!
        token = login.accessToken
        SettingsStore.saveAccessToken(token)
        SettingsStore.setHotelCode(login.hotelCode)
        return server
    }

    /** The app's API on the stand-in's HotelApiService base path (prod-api2/). */
    fun api(server: BackendServer): HotelApiService =
        Retrofit.Builder()
            .baseUrl(server.url() + "prod-api2/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(HotelApiService::class.java)

    /** The raw JSON envelope the stand-in answers for a GET path (relative to the prod-api2/ base). */
    fun get(server: BackendServer, path: String): JSONObject {
        val request = Request.Builder().url(server.url() + "prod-api2/" + path).build()
        client.newCall(request).execute().use { return JSONObject(it.body!!.string()) }
    }
}
