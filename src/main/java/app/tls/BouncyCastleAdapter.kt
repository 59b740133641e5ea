/*
 * Gives the same ALPN handling for Bouncy Castle JSSE sockets, working on BCSSLSocket's own
 * parameters object instead of the platform SSLParameters.
 */
package app.tls

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import org.bouncycastle.jsse.BCSSLSocket

class BouncyCastleAdapter : SocketAdapter {
    companion object {
        val utils = p7.j_2(16, 0)
        val instance = BcSocketAdapter()
    }

    override fun isSupported(sslSocket: SSLSocket): Boolean = sslSocket is BCSSLSocket

    override fun isAvailable(): Boolean = q7.d.d.E()

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // The cast assumes isSupported was checked first, because any other socket type throws
        // ClassCastException here.
        val proto = (sslSocket as BCSSLSocket).applicationProtocol
        if (proto == null || proto == "") return null
        return proto
    }

    override fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // Sockets of other types are skipped without an error, unlike in getSelectedProtocol.
        if (isSupported(sslSocket)) {
            val socket = sslSocket as BCSSLSocket
            val params = socket.parameters
            val support = q7.l_2.a
            params.applicationProtocols = p7.j_2.p(protocols).toTypedArray()
            socket.parameters = params
        }
    }
}
