package ru.fennenia.skif.features.home_feature.presentation.offile_maps.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.osmdroid.tileprovider.modules.SqlTileWriter

/**
 * Deletes the offline tiles of one tile source (input "source_name_key"): its rows in the osmdroid
 * tile cache database and its own "<name>.sqlite" file in the app's osmdroid folder, the two parts
 * the map type sheet counts as that source's cache size.
 */
class DeleteCacheWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val sourceName = inputData.getString(SOURCE_NAME_KEY) ?: return@withContext Result.failure()
        val writer = SqlTileWriter()
        // purgeCache reports whether rows were deleted; a source with no cached rows is not an error.
        try {
            writer.purgeCache(sourceName)
        } finally {
            writer.onDetach()
        }
        val folder = File(applicationContext.getExternalFilesDir(null), "osmdroid")
        val sourceFile = File(folder, "$sourceName.sqlite")
        val fileDeleted = !sourceFile.exists() || sourceFile.delete()
        if (fileDeleted) Result.success() else Result.failure()
    }

    companion object {
        const val SOURCE_NAME_KEY = "source_name_key"
    }
}
