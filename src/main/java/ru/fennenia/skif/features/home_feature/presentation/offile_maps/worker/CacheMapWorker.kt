package ru.fennenia.skif.features.home_feature.presentation.offile_maps.worker

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkInfo
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.downloads.DownloadingJob
import app.downloads.JOB_PROGRESS_TAG
import app.map2.OsmMapView
import app.maps.formatFileSize
import app.offlinemaps.CacheMapCallback
import app.storage.SizeCalculator
import collections.adapter.DownloadCallbacks
import com.mplus.skif_ktz.R
import java.util.Date
import kotlinx.coroutines.suspendCancellableCoroutine
import org.osmdroid.tileprovider.cachemanager.CacheManager
import org.osmdroid.tileprovider.modules.SqlTileWriter
import org.osmdroid.util.BoundingBox

/**
 * Downloads the tiles of one map area into the osmdroid cache, as a foreground job. Input (see
 * OfflineDownloadFragment.startDownload): zoom range, bounding box (BoundingBox.toString), tile
 * source name and estimated size. Progress and result carry the job as JSON under
 * JOB_PROGRESS_TAG (DownloadingJob.toJsonString), which the downloads list reads.
 */
class CacheMapWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    /** A download in which more than 20% of the tiles failed. */
    class CacheTaskException(val failedTiles: Int) : Exception("$failedTiles tiles failed to load")

    @JvmField
    val notificationId: Int = id.hashCode()

    @JvmField
    var startTime: Date = Date()

    /** Tiles in the area, over all zoom levels; 0 until the loader has counted them. */
    @JvmField
    var possibleTiles: Int = 0

    /** Set once WorkManager stops the work; the loader is then cancelled on its next tile. */
    @JvmField
    @Volatile
    var stopped: Boolean = false

    private val minZoom = inputData.getInt(MIN_ZOOM_KEY, 0)
    private val maxZoom = inputData.getInt(MAX_ZOOM_KEY, 0)
    private val tileSourceName = inputData.getString(TILE_SOURCE_NAME_KEY).orEmpty()
    private var estimatedSize = inputData.getString(ESTIMATED_SIZE_KEY)
    private var tilesLoaded = 0

    override suspend fun doWork(): Result {
        val box = parseBoundingBox(inputData.getString(BOUNDING_BOX_KEY)) ?: return Result.failure()
        val tileSource = OsmMapView.TileSourceRegistry.findByName(tileSourceName) ?: return Result.failure()
        val cacheManager = CacheManager(tileSource, SqlTileWriter(), minZoom, maxZoom)
        return try {
            suspendCancellableCoroutine<Unit> { continuation ->
                val loader = DownloadCallbacks(cacheManager)
                continuation.invokeOnCancellation {
                    stopped = true
                    loader.cancel()
                }
                loader.start(applicationContext, box, minZoom, maxZoom, CacheMapCallback(loader, continuation, this))
            }
            Result.success(jobData(WorkInfo.State.SUCCEEDED))
        } catch (e: CacheTaskException) {
            Result.failure(jobData(WorkInfo.State.FAILED))
        }
    }

    /** Shows [info] as the foreground notification of this work. */
    fun setForegroundInfo(info: ForegroundInfo) {
        setForegroundAsync(info)
    }

    /** Reports [loaded] tiles (null keeps the last count) as the work's progress. */
    fun updateProgress(loaded: Int?) {
        if (loaded != null) tilesLoaded = loaded
        setProgressAsync(jobData(WorkInfo.State.RUNNING))
    }

    /**
     * The loader's end: the area's tiles but the [failed] ones are loaded, and they take their
     * share of the cache file (its bytes per cached tile, as the download screen estimates), which
     * the job lists in place of the screen's estimate.
     */
    fun finish(failed: Int) {
        tilesLoaded = possibleTiles - failed
        val cached = SizeCalculator.calculateSize(null)
        if (cached > 0) estimatedSize = formatFileSize(applicationContext, SizeCalculator.file.length() * tilesLoaded / cached)
    }

    /** The download notification; with [max] and [progress] it shows a progress bar. */
    fun createNotification(text: String, max: Int?, progress: Int?): Notification {
        val manager = applicationContext.getSystemService(NotificationManager::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, applicationContext.getString(R.string.save_map_area), NotificationManager.IMPORTANCE_LOW)
            )
        }
        return NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_baseline_download_16)
            .setContentTitle(tileSourceName)
            .setContentText(text)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .apply { if (max != null && progress != null) setProgress(max, progress, false) }
            .build()
    }

    private fun jobData(state: WorkInfo.State) = workDataOf(
        JOB_PROGRESS_TAG to DownloadingJob(
            id, tileSourceName, estimatedSize, minZoom, maxZoom, tilesLoaded, possibleTiles, startTime, state,
        ).toJsonString()
    )

    companion object {
        const val MIN_ZOOM_KEY = "min_zoom_key"
        const val MAX_ZOOM_KEY = "max_zoom_key"
        const val BOUNDING_BOX_KEY = "bounding_box_key"
        const val TILE_SOURCE_NAME_KEY = "tile_source_name_key"
        const val ESTIMATED_SIZE_KEY = "estimated_size_key"
        private const val CHANNEL_ID = "map_cache_download"

        private val NUMBER = Regex("""-?\d+(?:\.\d+)?(?:[eE]-?\d+)?""")

        /** Reads BoundingBox.toString ("N:…; E:…; S:…; W:…"); null when it is not in that form. */
        fun parseBoundingBox(text: String?): BoundingBox? {
            val values = NUMBER.findAll(text ?: return null).map { it.value.toDouble() }.toList()
            if (values.size != 4) return null
            return BoundingBox(values[0], values[1], values[2], values[3])
        }
    }
}
