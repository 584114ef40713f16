package maptype

import app.map3.MapController
import app.maps.MapType

/**
 * Stores the chosen map type; the controller applies and keeps it.
 */
internal fun MapController.saveMapType(mapType: MapType) = changeMapType(mapType)
