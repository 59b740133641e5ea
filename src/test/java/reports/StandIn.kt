package reports

import app.download.HotelApiService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.backend.BackendServer

/** Starts the backend stand-in, points the app at it, logs in, and reads its answers directly. */
object StandIn {
    private var token = ""

    /** Sends the session's token, as the app's interceptor does. */
    private val client = OkHttpClient.Builder()
        .addInterceptor { it.proceed(it.request().newBuilder().header("access_token", token).build()) }
        .build()

    fun start(): BackendServer {
        val server = BackendServer.start(0)
        System.setProperty("phone.backend", server.url().removeSuffix("/"))
        val login = Request.Builder().url(server.url() + "prod-api2/sso/oauth2/accessToken")
            .post("""{"username":"admin","password":"admin123","deviceId":"robolectric"}""".toRequestBody("application/json".toMediaType()))
        token = client.newCall(login.build()).execute()
            .use { JSONObject(it.body!!.string()).getJSONObject("data").getString("accessToken") }
        return server
    }

    fun api(server: BackendServer): HotelApiService =
        Retrofit.Builder()
            .baseUrl(server.url() + "prod-api2/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(HotelApiService::class.java)

    /** The raw JSON envelope the stand-in answers for a GET path (relative to its base URL). */
    fun get(server: BackendServer, path: String): JSONObject {
        val request = Request.Builder().url(server.url() + "prod-api2/" + path).build()
        client.newCall(request).execute().use { return JSONObject(it.body!!.string()) }
    }
}
