package com.drataza.phone.network

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetworkManager {
    // The backend host comes from the system property phone.backend.
    private val baseUrl: String = System.getProperty("phone.backend", "https://service.example") + "/prod-api/"
    private const val connectTimeout = 10L
    private const val writeTimeout = 30L
    private const val readTimeout = 30L

    /**
     * Built once, on the first getApiService call. Every service shares this Retrofit and its
     * OkHttp client.
     */
    private val retrofitClient: Retrofit by lazy {
        createRetrofitClient()
    }

    internal fun createRetrofitClient(): Retrofit {
        return Retrofit.Builder().baseUrl(baseUrl)
            .addConverterFactory(
                GsonConverterFactory.create()
            ).client(createCommonBuilder().build())
            .build()
    }

    fun getApiService(): ApiService {
        return retrofitClient.create(ApiService::class.java)
    }

    private fun createCommonBuilder(): OkHttpClient.Builder {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.HEADERS
        // Keep the session token out of the request log
        httpLoggingInterceptor.redactHeader("access_token")

        val builder = OkHttpClient.Builder()
        builder.connectTimeout(
            connectTimeout, TimeUnit.SECONDS
        ).readTimeout(
            readTimeout, TimeUnit.SECONDS
        ).writeTimeout(
            writeTimeout, TimeUnit.SECONDS
        )
        // As a network interceptor, logging runs after ParamInterceptor has added access_token, so
        // the redaction covers that header. HEADERS level logs no bodies.
        builder.addNetworkInterceptor(httpLoggingInterceptor)
        builder.addInterceptor(ParamInterceptor())
        return builder
    }
}
