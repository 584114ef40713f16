package bing

import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase
import org.osmdroid.util.MapTileIndex

/**
 * Bing Maps tiles, addressed by quadkey. type is the Bing imagery letter: r road, a aerial,
 * h aerial with labels.
 */
open class BingTileSource(name: String = "BingRoad", private val type: String = "r") : OnlineTileSourceBase(
    name, 1, 19, 256, ".jpeg",
    arrayOf(
        "https://ecn.t0.tiles.virtualearth.net/tiles/",
        "https://ecn.t1.tiles.virtualearth.net/tiles/",
        "https://ecn.t2.tiles.virtualearth.net/tiles/",
        "https://ecn.t3.tiles.virtualearth.net/tiles/"
    ),
    "© Microsoft"
) {
    override fun getTileURLString(pMapTileIndex: Long): String {
        val quadKey = quadKey(
            MapTileIndex.getX(pMapTileIndex),
            MapTileIndex.getY(pMapTileIndex),
            MapTileIndex.getZoom(pMapTileIndex)
        )
        return "$baseUrl$type$quadKey$mImageFilenameEnding?g=1"
    }

    /** The Bing quadkey of a tile: one base-4 digit per zoom level, interleaving x and y bits. */
    private fun quadKey(x: Int, y: Int, zoom: Int): String {
        val key = StringBuilder()
        for (i in zoom downTo 1) {
            val mask = 1 shl (i - 1)
            var digit = 0
            if (x and mask != 0) digit += 1
            if (y and mask != 0) digit += 2
            key.append(digit)
        }
        return key.toString()
    }
}
