package bing

/** Bing aerial imagery with road labels. */
class BingHybridTileSource : BingTileSource("BingHybrid", "h")
