package maptype

import app.maps.MapType

/**
 * A row of the map type sheet: the map type and the size of its offline tiles, formatted for
 * display (null when nothing is cached or the size is not known yet).
 */
data class MapTypeItem(
    val type: MapType,
    val fileSize: String?,
)
