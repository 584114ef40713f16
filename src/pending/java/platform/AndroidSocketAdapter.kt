/*
 * Drives TLS setup through Android's platform SSLSockets API, which this adapter counts as
 * available only on Android at API 29 (Q) or later. configureSocket turns on session tickets and
 * sets the ALPN names. getSelectedProtocol reads back the negotiated protocol.
 */
package platform

import android.net.ssl.SSLSockets
import android.os.Build
import okhttp3.Protocol
import java.io.IOException
import javax.net.ssl.SSLSocket
import android.tls.Platform

class AndroidSocketAdapter : SocketAdapter {
    override fun isSupportedSocket(sslSocket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(sslSocket)
    }

    override val isAvailable: Boolean
        get() = Platform.isAndroid && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // A null value means no protocol has been negotiated yet, and an empty string means none
        // was chosen. Both are returned as null.
        val protocol = sslSocket.applicationProtocol
        // Handle empty string as null.
        return if (protocol == null || protocol == "") null else protocol
    }

    override fun configureSocket(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        try {
            SSLSockets.setUseSessionTickets(sslSocket, true)

            // Reads the parameters, changes them and writes them back, because a change to the
            // read value has no effect until it is assigned back.
            val sslParameters = sslSocket.sslParameters
            val names = Platform.alpnProtocolNames(protocols).toTypedArray()
            sslParameters.applicationProtocols = names
            sslSocket.sslParameters = sslParameters
        } catch (e: IllegalArgumentException) {
            throw IOException("Android internal error", e)
        }
    }

    companion object
}
