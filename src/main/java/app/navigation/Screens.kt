package app.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * Screens opened from the map settings. They use the ScreenFactoryAdapterCreator numbering: 5 is
 * the offline map download, 4 the list of running tile downloads.
 */
object Screens {
    /** Pick an area and zoom range and download its map tiles for offline use. */
    fun tilesDownload(): FragmentScreen = FragmentScreen("tilesDownload", true, ScreenFactoryAdapterCreator(5))

    /** The tile downloads that are queued or running. */
    fun downloadingTiles(): FragmentScreen = FragmentScreen("downloadingTiles", true, ScreenFactoryAdapterCreator(4))
}
