package core

import okhttp3.OkHttpClient

/**
 * The app-wide OkHttp client, published by MyApp at start for code that is not injected.
 */
object HttpClientHolder {
    lateinit var okHttpClient: OkHttpClient
}
