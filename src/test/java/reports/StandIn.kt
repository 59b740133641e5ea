package reports

import app.download.HotelApiService
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.backend.BackendServer

/** Starts the backend stand-in, points the app at it, and reads its answers directly. */
object StandIn {
    fun start(): BackendServer {
        val server = BackendServer.start(0)
        System.setProperty("phone.backend", server.url())
        return server
    }

    fun api(server: BackendServer): HotelApiService =
        Retrofit.Builder()
            .baseUrl(server.url())
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(HotelApiService::class.java)

    /** The raw JSON envelope the stand-in answers for a GET path (relative to its base URL). */
    fun get(server: BackendServer, path: String): JSONObject {
        val request = Request.Builder().url(server.url().trimEnd('/') + "/" + path).build()
        OkHttpClient().newCall(request).execute().use { return JSONObject(it.body!!.string()) }
    }
}
