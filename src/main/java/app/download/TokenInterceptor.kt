/*
 * Adds the stored access token to each request as the access_token header, then inspects 200
 * responses with JSON bodies. A body code of 500 posts a toast with the server message. On paths
 * other than the token endpoint, an expiry code or message posts toasts and navigates to the login
 * route, at most once per token.
 */
package app.download

import android.os.Handler
import android.os.Looper
import app.prefs.SharedPrefs
import com.drataza.phone.config.AppConstants
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject

class TokenInterceptor : Interceptor {
    /**
     * The access token whose expiry was last shown, so the expiry toast and navigation run at most
     * once per token.
     */
    private var expiredToken: String? = null
    private val handler = Handler(Looper.getMainLooper())

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // A missing prefs instance or stored token sends an empty header value rather than
        // omitting the header.
        val accessToken =
            SharedPrefs.preferences?.getString("ACCESS_TOKEN", "") ?: ""
        
        val newRequest = originalRequest.newBuilder()
            .header("access_token", accessToken)
            .build()

        val response = chain.proceed(newRequest)
        
        // 1. Check for server 500 error
        val serverErrorMsg = if (response.code == 200) {
            val contentType = response.header("Content-Type")
            // A missing Content-Type is still parsed as JSON. Non-JSON or unparsable bodies give
            // null.
            if (contentType == null || contentType.contains("application/json")) {
                try {
                    // Peek so the body stays readable for the caller
                    val json = JSONObject(response.peekBody(Long.MAX_VALUE).string())
                    val code = json.optInt("code")
                    if (code == 500) {
                        // A blank or absent msg falls back to the default text.
                        json.optString("msg", "").takeIf { it.isNotBlank() } ?: "服务器开小差了，请稍后重试"
                    } else null
                } catch (e: Exception) { null }
            } else null
        } else null
        
        if (serverErrorMsg != null) {
            // Toasts must run on the main looper, so they are posted from the network thread.
            handler.post { serverErrorMsg.toast() }
        }
        
        // 2. Check for token expired
        val path = originalRequest.url.encodedPath
        // Responses from the token endpoint itself are never checked for expiry.
        if (!path.contains("sso/oauth2/accessToken")) {
            val tokenExpiredMsg = if (response.code == 200) {
                val contentType = response.header("Content-Type")
                if (contentType == null || contentType.contains("application/json")) {
                    try {
                        val json = JSONObject(response.peekBody(Long.MAX_VALUE).string())
                        val code = json.optInt("code")
                        val msg = json.optString("msg", "")
                        // Any one condition marks expiry: code 401, code 200004, or either casing
                        // of the expiry text in msg. For example, code 0 with the lowercase text
                        // in msg still matches.
                        val isExpired = code == 401 || code == 200004 || msg.contains("TOKEN过期") || msg.contains("token过期")
                        if (isExpired) msg.ifBlank { "登录已过期，请重新登录" } else null
                    } catch (e: Exception) { null }
                } else null
            } else null

            // The lock lets only the first expired response of a token through, even when several
            // arrive at once.
            val shouldNotify = tokenExpiredMsg != null && synchronized(this) {
                (expiredToken != accessToken).also { expiredToken = accessToken }
            }
            if (tokenExpiredMsg != null && shouldNotify) {
                handler.post {
                    tokenExpiredMsg.toast()
                    "已退出登录".toast()
                    NavigationManager.navigateTo(AppConstants.RouterConstance.LOGIN)
                }
            }
        }
        
        // The response is returned unchanged whatever was detected, so the checks above only have
        // side effects.
        return response
    }
}
