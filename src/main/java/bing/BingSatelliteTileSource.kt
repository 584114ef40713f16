package bing

/** Bing aerial imagery without labels. */
class BingSatelliteTileSource : BingTileSource("BingSatellite", "a")
