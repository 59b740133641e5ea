/*
 * Builds an asynchronous Handler for a Looper: Handler.createAsync on API 28 and above, a
 * reflective constructor below that. The init block does this once for the main looper and wraps
 * it as a coroutine dispatcher.
 */
package app.coroutine

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * 跟随系统使用handler的dispatcher
 */
object MainHandler {
    @JvmField
    val ZERO = 0

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * The dispatcher is thrown away, and runCatching swallows any reflection failure, so loading
     * the object never throws.
     */
    init {
        runCatching {
            createHandler(
                Looper.getMainLooper()
            ).asCoroutineDispatcher()
        }.getOrNull()
    }

    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { // API 28 及以上直接使用系统的 Handler.createAsync
            // createAsync is static, so invoke gets null as its receiver.
            return Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            ).invoke(null, looper) as Handler
        }
        // 通过反射调用带 async 参数的构造函数, 不存在时退回普通 Handler
        val ctor: Constructor<Handler>
        return try {
            ctor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
            // The third argument, true, marks the Handler as async. Only a missing constructor
            // falls back to a plain synchronous Handler(looper).
            ctor.newInstance(looper, null, true)
        } catch (ignored: NoSuchMethodException) {
            Handler(looper)
        }
    }
}
