package app.storage

import java.io.File
import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.modules.SqlTileWriter

/**
 * Sizes of the osmdroid offline tile cache: tile counts per tile source and the cache database
 * file. The bytes a source takes are about its tile count times (file length / all tiles).
 */
class SizeCalculator {

    /** Number of cached tiles of the named tile source. */
    fun sizeOf(tileSourceName: String): Long = calculateSize(tileSourceName)

    companion object {
        /** The tile cache database file (it may not exist yet, then its length is 0). */
        val file: File
            get() = File(Configuration.getInstance().osmdroidTileCache, SqlTileWriter.DATABASE_FILENAME)

        /** Number of cached tiles of the named tile source; null counts the tiles of all sources. */
        fun calculateSize(tileSourceName: String?): Long {
            val writer = SqlTileWriter()
            try {
                return writer.getRowCount(tileSourceName)
            } finally {
                writer.onDetach()
            }
        }
    }
}
