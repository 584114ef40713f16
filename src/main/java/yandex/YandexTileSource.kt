/*
 * Supplies osmdroid with Yandex raster tiles for zooms 0 to 19, 256 pixels square in PNG, by
 * appending each tile's x, y and zoom to a single base URL.
 */
package yandex

import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase
import org.osmdroid.util.MapTileIndex

/** Yandex map tiles. */
class YandexTileSource : OnlineTileSourceBase(
    "YandexMap", 0, 19, 256, ".png",
    arrayOf(
        "https://core-renderer-tiles.maps.yandex.net/tiles?l=map&lang=ru_RU"
    ),
    "© Yandex"
) {
    /**
     * For example, the tile at x 5, y 3, zoom 4 gives the base URL followed by "&x=5&y=3&z=4".
     */
    override fun getTileURLString(pMapTileIndex: Long): String =
        baseUrl + "&x=" + MapTileIndex.getX(pMapTileIndex) +
            "&y=" + MapTileIndex.getY(pMapTileIndex) +
            "&z=" + MapTileIndex.getZoom(pMapTileIndex)
}
