/*
 * Works with Conscrypt sockets through Conscrypt's static helpers, and a socket qualifies only
 * when Conscrypt.isConscrypt accepts it. configureSocket turns on session tickets and sets the
 * ALPN names, and getSelectedProtocol reads the negotiated protocol back. Both methods check the
 * socket first: a foreign socket is left unchanged, or yields null. The companion factory also
 * requires ConscryptPlatform.isSupported and builds a new adapter on every create call.
 */
package platform

import okhttp3.Protocol
import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt
import okhttp3.internal.platform.ConscryptPlatform
import android.tls.Platform

class ConscryptSocketAdapter : SocketAdapter {
    override fun isSupportedSocket(sslSocket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(sslSocket)
    }

    override val isAvailable: Boolean
        get() = ConscryptPlatform.isSupported

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return if (isSupportedSocket(sslSocket)) {
            Conscrypt.getApplicationProtocol(sslSocket)
        } else {
            null
        }
    }

    override fun configureSocket(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (!isSupportedSocket(sslSocket)) return

        Conscrypt.setUseSessionTickets(sslSocket, true)

        Conscrypt.setApplicationProtocols(sslSocket, Platform.alpnProtocolNames(protocols).toTypedArray())
    }

    companion object {
        @JvmField
        val factory: DeferredSocketAdapter.Factory = object : DeferredSocketAdapter.Factory {
            override fun isSupportedSocket(sslSocket: SSLSocket): Boolean {
                return ConscryptPlatform.isSupported && Conscrypt.isConscrypt(sslSocket)
            }

            override fun create(sslSocket: SSLSocket): SocketAdapter {
                return ConscryptSocketAdapter()
            }
        }
    }
}
