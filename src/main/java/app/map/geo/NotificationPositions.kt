package app.map.geo

import geo.map.GeoPosition
import ru.fennenia.skif.model.Notification

/** Where the notification happened; null when it carries no coordinates. */
fun Notification.toGeoPosition(): GeoPosition? {
    val lat = latitude ?: return null
    val lon = longitude ?: return null
    return GeoPosition(lat, lon)
}
