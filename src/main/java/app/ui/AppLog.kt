package app.ui

import android.util.Log

/**
 * The app's log: every entry goes to Logcat under the tag given, or "AppLog".
 */
object AppLog {
    private const val TAG = "AppLog"

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun info(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun error(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }

    @JvmStatic
    fun error(throwable: Throwable?, message: String) {
        Log.e(TAG, message, throwable)
    }

    @JvmStatic
    fun e(tag: String, message: String, throwable: Throwable?) = error(tag, message, throwable)

    @JvmStatic
    fun errorWithTag(tag: String, message: String, throwable: Throwable?) = error(tag, message, throwable)

    @JvmStatic
    fun logWithTag(tag: String, message: String, throwable: Throwable?) = error(tag, message, throwable)

    @JvmStatic
    fun logError(throwable: Throwable?, message: String) = error(throwable, message)

    @JvmStatic
    fun loge(throwable: Throwable?, message: String) = error(throwable, message)
}
