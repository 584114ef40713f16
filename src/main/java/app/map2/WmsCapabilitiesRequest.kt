package app.map2

import java.net.HttpURLConnection
import java.net.URL
import org.osmdroid.wms.WMSParser

object WmsCapabilitiesRequest {

    /**
     * Any failure, whether network or parsing, returns null rather than throwing.
     */
    suspend fun requestWMSEndpoint(): Any? {
        return runCatching {
            val url = URL(debugWMS)
            with(url.openConnection() as HttpURLConnection) {
                // The stream is closed and the connection released once the parse has
                // finished or failed.
                try {
                    inputStream.use { WMSParser.parse(it) }
                } finally {
                    disconnect()
                }
            }
        }.getOrNull()
    }

    val debugWMS = "http://203.0.113.10/geoserver/gwc/service/wms?=&service=WMS&request=GetCapabilities"
}
