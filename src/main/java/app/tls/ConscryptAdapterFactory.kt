/*
 * Recognises Conscrypt sockets from this package by class name and builds a ConscryptAdapter bound
 * to the OpenSSLSocketImpl class in the socket's hierarchy.
 */
package app.tls

import javax.net.ssl.SSLSocket

class ConscryptAdapterFactory : AdapterFactory {
    val packagePrefix = "com.google.android.gms.org.conscrypt"

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        // The trailing dot limits the match to whole package segments.
        return sslSocket.javaClass.name.startsWith("$packagePrefix.")
    }

    override fun createAdapter(sslSocket: SSLSocket): SocketAdapter {
        val rcInClass = sslSocket.javaClass
        var clazz: Class<*> = rcInClass
        // Climbs the superclasses until one is found; running past Object throws AssertionError.
        while (clazz.simpleName != "OpenSSLSocketImpl") {
            clazz = clazz.superclass ?: throw AssertionError(
                "No OpenSSLSocketImpl superclass of socket of type $rcInClass"
            )
        }
        return ConscryptAdapter(clazz)
    }
}
