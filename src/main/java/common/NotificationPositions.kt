package common

import geo.map.GeoPosition
import ru.fennenia.skif.model.Notification

/** The place a notification refers to, or null when it carries no coordinates. */
fun Notification.toGeoPosition(): GeoPosition? {
    val lat = latitude ?: return null
    val lon = longitude ?: return null
    return GeoPosition(lat, lon)
}
