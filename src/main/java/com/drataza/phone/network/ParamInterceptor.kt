/*
 * Adds the stored access token as a header to each request, then checks successful JSON responses
 * for signs that the backend rejected the token. On a match it shows a toast, waits two seconds,
 * clears the saved token and login credentials, opens the login screen and finishes all
 * activities. A flag shared by every instance stops overlapping runs of this sequence. The
 * original response is always returned to the caller unchanged.
 */
package com.drataza.phone.network

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import app.prefs.SettingsStore
import app.prefs.SharedPrefs
import com.drataza.phone.ui.LoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject

class ParamInterceptor : Interceptor {
    private companion object {
        /**
         * Lives in the companion object, so it is shared across all interceptor instances and
         * clients.
         */
        val handlingExpiry = AtomicBoolean(false)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The token is read per request from where login stores it, so a new token applies from
        // the next call.
        val originResponse = chain.proceed(request.newBuilder().apply {
            // Sends an empty header when preferences are unavailable or no token is stored.
            addHeader("access_token", SharedPrefs.preferences?.getString("ACCESS_TOKEN", "") ?: "")
        }.build())
        if (isTokenExpired(originResponse)) {
            handleTokenExpired()
        }
        return originResponse
    }

    private fun isTokenExpired(response: Response): Boolean {
        // Only 2xx bodies are inspected, because expiry is signalled by codes inside the JSON
        // body.
        if (!response.isSuccessful) {
            return false
        }
        return try {
            // peekBody copies at most 1 MiB without consuming the body, so the caller can still
            // read it. A truncated or non-JSON body fails to parse and counts as not expired.
            val responseBody = response.peekBody(1024 * 1024).string()
            val json = JSONObject(responseBody)
            
            // 根据后端返回的code和msg判断token是否过期
            val code = json.optInt("code")
            // Defaults to true, so without a success field only code 200004 or the msg text can
            // trigger expiry.
            val success = json.optBoolean("success", true)
            val msg = json.optString("msg", "")
            
            // 检测业务错误码200004或msg包含TOKEN过期
            code == 200004 || 
            msg.contains("TOKEN过期") || 
            (!success && msg.contains("token", ignoreCase = true)) ||
            (!success && (code == 401 || code == 403))
        } catch (e: Exception) {
            // 解析失败时不认为是token过期
            false
        }
    }
    
    private fun handleTokenExpired() {
        // Only the first caller that flips the flag runs the sequence, and concurrent expiries
        // return here.
        if (!handlingExpiry.compareAndSet(false, true)) return
        CoroutineScope(Dispatchers.Main).launch {
            // 显示token过期提示
            ToastUtils.showShort("TOKEN过期")
            
            // 延迟2秒
            withContext(Dispatchers.IO) {
                // Gives the user time to see the toast before the screen changes.
                delay(2000)
            }
            
            // 清理用户数据
            SettingsStore.saveAccessToken("")
            SettingsStore.setLoginUsername("")
            SettingsStore.saveLoginPassword("")
            
            // 返回登录界面
            ActivityUtils.startActivity(LoginActivity::class.java)
            ActivityUtils.finishAllActivities()
            // The flag is reset only after navigation, so a later expiry can be handled again.
            handlingExpiry.set(false)
        }
    }
}
