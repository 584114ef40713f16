package maptype

import app.maps.MapType

/**
 * A row of the map type sheet: the map type and the size of its offline tiles, formatted for
 * display (null when nothing is cached or the size is not known yet).
 */
data class MapTypeItem(
    @JvmField val type: MapType,
    val fileSize: String?,
) {
    /** The formatted size, as Java row binders read it. */
    @JvmField
    val size: String? = fileSize
}
