/*
 * Adapts Android platform SSL sockets for ALPN by checking support through SSLSockets, reading the
 * negotiated application protocol, and writing the requested protocol list into the socket's SSL
 * parameters.
 */
package app.tls

import android.net.ssl.SSLSockets
import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.Protocol

class AndroidSocketAdapter : SocketAdapter {
    companion object {
        val utils = p7.j_2(13, 0)
    }

    override fun isSupported(sslSocket: SSLSocket): Boolean = SSLSockets.isSupportedSocket(sslSocket)

    override fun isAvailable(): Boolean = utils.E()

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        val proto = sslSocket.applicationProtocol
        // An empty protocol string is treated the same as null, so callers only ever see null or a
        // real protocol name.
        if (proto == null || proto == "") return null
        return proto
    }

    override fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        try {
            k2.a_2.h(sslSocket)
            // The parameters are read, changed and then set back on the socket, so the new
            // protocol list takes effect.
            val params = sslSocket.sslParameters
            val support = q7.l_2.a
            params.applicationProtocols = p7.j_2.p(protocols).toTypedArray()
            sslSocket.sslParameters = params
        } catch (e: IllegalArgumentException) {
            // A rejected configuration is rethrown as IOException, so callers can handle it like
            // any other socket failure.
            throw IOException("Android internal error", e)
        }
    }
}
