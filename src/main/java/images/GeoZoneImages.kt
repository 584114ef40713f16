@file:JvmName("GeoZoneImages")

package images

import android.content.Context
import coil.request.ImageRequest
import ru.fennenia.skif.model.GeoZone

/**
 * Request for a geozone's icon: the SVG named by its icon key (a "geo_icon" dictionary key), served
 * under /static/ like the unit and notification icons. Cached under the key, so zones with the same
 * icon share one image. Without an icon key the request has no data and fails to its error state.
 * Callers add target, size etc. before building.
 */
fun geoZoneIconRequest(geoZone: GeoZone, context: Context): ImageRequest.Builder {
    val key = geoZone.icon?.key
    return ImageRequest.Builder(context)
        .data(key?.let { "https://dev.example/static/geo_icon/$it.svg" })
        .diskCacheKey(key)
        .memoryCacheKey(key)
}
