package app.maps

/** The osmdroid tile provider that draws this map type, or null for Google map types. */
fun MapType.tileSourceOf() = MapTypesKt.tileSourceOf(this)

/** Whether tiles of this map type may be downloaded for offline use. */
fun MapType.isOfflineCapable(): Boolean = MapTypesKt.isOfflineCapable(this)
