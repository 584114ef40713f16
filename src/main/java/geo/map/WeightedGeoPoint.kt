package geo.map

/** A map position with a weight, as a heat map takes it: intensity is the point's density. */
data class WeightedGeoPoint(val intensity: Double, val position: GeoPosition)
