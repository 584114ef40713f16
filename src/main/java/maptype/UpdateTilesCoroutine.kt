/*
 * Measures the tile cache of every visible map type on the IO dispatcher and stores the rows in
 * selectedMapType. A size is the length of the type's ".sqlite" file in the external osmdroid
 * folder plus sizeCalculator's figure times fileSizeRatio.
 */
package maptype

import android.content.Context
import app.maps.formatFileSize
import maptype.MapTypeItem
import app.maps.tileSourceOf
import app.maps.MapTypesKt.visibleMapTypes
import app.map2.OsmMapView.TileSourceRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.fennenia.skif.features.home_feature.presentation.map_settings.map_type.MapTypeViewModel
import java.io.File

internal suspend fun MapTypeViewModel.update(context: Context) = withContext(Dispatchers.IO) {
    selectedMapType.value = visibleMapTypes()
        .map {
            val type = it
            // A type with no tile source, or with a source the registry lacks, gets a null size.
            val size = it.tileSourceOf()?.let { f ->
                val tilesPapp = TileSourceRegistry.getTileSource(f)
                val tilesCount = tilesPapp?.let { papp ->
                    val stSize = sizeCalculator.sizeOf(papp.name())
                    val dbName = papp.name() + ".sqlite"
                    val folder =
                        File(context.getExternalFilesDir(null), "osmdroid")
                    val cacheFile = File(folder, dbName)
                    // Missing folder and database file are created empty; mkdir makes only the
                    // last path level.
                    if (!folder.exists()) folder.mkdir()
                    if (!cacheFile.exists()) cacheFile.createNewFile()
                    cacheFile.length() + stSize * fileSizeRatio
                }?.toLong()
                tilesCount
            }?.takeIf { it > 0L }?.let {
                contextProvider.context.formatFileSize(it)
            }
            MapTypeItem(
                type = type,
                fileSize = size,
            )
        }
        .toList()
}
