/*
 * Static facade that forwards SDK initialisation, connection and disconnection to the shared
 * TelbeTroClient instance; the host and appkey init overloads build TelbeTroOptions with the flag
 * true, and on Android they need a Context, which is stored in AndroidContext first.
 */
package io.telbetro

import android.content.Context
import io.telbetro.a.AndroidContext
import io.telbetro.a.Platform
import io.telbetro.exception.GException

object TelbeTro {

    /**
     * 初始化SDK
     */
    @JvmStatic
    fun init(options: TelbeTroOptions) {
        TelbeTroClient.instance.init(options)
    }

    /**
     * 初始化SDK
     */
    @JvmStatic
    fun init(host: String, appkey: String, context: Context) {
        // Off Android this overload does nothing: the context is ignored and the client stays
        // uninitialised.
        if (Platform.instance.isAndroid()) {
            AndroidContext.instance.setContext(context)
            TelbeTroClient.instance.init(TelbeTroOptions(host, appkey, true))
        }
    }

    /**
     * 初始化SDK
     */
    @JvmStatic
    fun init(host: String, appkey: String) {
        if (Platform.instance.isAndroid()) {
            // On Android the Context overload must be used instead.
            throw GException("android.content.Context is required")
        }
        TelbeTroClient.instance.init(TelbeTroOptions(host, appkey, true))
    }

    @JvmStatic
    fun connect(connectEventListener: ConnectEventListener) {
        // Uses a ConnectOptions whose fields are all null.
        TelbeTroClient.instance.connect(ConnectOptions(), connectEventListener)
    }

    @JvmStatic
    fun connect(options: ConnectOptions, connectEventListener: ConnectEventListener) {
        TelbeTroClient.instance.connect(options, connectEventListener)
    }

    @JvmStatic
    fun disconnect(disconnectEventListener: TelbeTroEventListener?) {
        TelbeTroClient.instance.disconnect(disconnectEventListener)
    }

}
