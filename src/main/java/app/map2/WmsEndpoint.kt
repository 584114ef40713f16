package app.map2

import org.osmdroid.wms.WMSEndpoint

/** The capabilities of the WMS server the map uses, or null when they can't be fetched. */
suspend fun fetchKtzWmsEndpoint(): WMSEndpoint? = WmsCapabilitiesRequest.requestWMSEndpoint() as? WMSEndpoint
