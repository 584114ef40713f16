/*
 * Lets the TLS layer work with Bouncy Castle JSSE sockets. A socket qualifies through a
 * BCSSLSocket type check. configureSocket reads the socket's parameters, sets the ALPN names and
 * writes them back, and the selected protocol is read straight from the socket. The companion
 * factory matches a socket only when Bouncy Castle is supported and the socket has that type.
 */
package platform

import okhttp3.Protocol
import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket
import okhttp3.internal.platform.BouncyCastlePlatform
import android.tls.Platform

class BouncyCastleSocketAdapter : SocketAdapter {
    override fun isSupportedSocket(sslSocket: SSLSocket): Boolean {
        return sslSocket is BCSSLSocket
    }

    override val isAvailable: Boolean
        get() = BouncyCastlePlatform.isSupported

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // The socket must be a BCSSLSocket, or this cast throws ClassCastException.
        val protocol = (sslSocket as BCSSLSocket).applicationProtocol
        // Handle empty string as null.
        return if (protocol == null || protocol == "") null else protocol
    }

    override fun configureSocket(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // A socket that is not a BCSSLSocket is left unchanged.
        if (!isSupportedSocket(sslSocket)) return

        sslSocket as BCSSLSocket

        // The parameters are changed and then assigned back as a whole, the same read-change-write
        // order as with standard SSLParameters.
        val parameters = sslSocket.parameters
        parameters.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
        sslSocket.parameters = parameters
    }

    companion object {
        @JvmField
        val factory: DeferredSocketAdapter.Factory = object : DeferredSocketAdapter.Factory {
            override fun isSupportedSocket(sslSocket: SSLSocket): Boolean {
                return BouncyCastlePlatform.isSupported && sslSocket is BCSSLSocket
            }

            override fun create(sslSocket: SSLSocket): SocketAdapter {
                // Each call returns a new adapter, because the adapter keeps no state of its own.
                return BouncyCastleSocketAdapter()
            }
        }
    }
}
