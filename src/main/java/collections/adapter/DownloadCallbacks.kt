package collections.adapter

import android.content.Context
import org.osmdroid.tileprovider.cachemanager.CacheManager
import org.osmdroid.util.BoundingBox

/**
 * Runs one tile download of [cacheManager] and reports it to a [Listener]. The listener hears
 * exactly one of onFinished or onCancelled; cancel after either is a no-op.
 */
class DownloadCallbacks(private val cacheManager: CacheManager) {

    /** Download events, in order: onStarted, onTileCountReady, onTileLoaded..., then onFinished or onCancelled. */
    interface Listener {
        fun onStarted()

        fun onTileCountReady(count: Int)

        /** [loaded] tiles of the area are done so far. */
        fun onTileLoaded(loaded: Int)

        /** The download ran to its end; [failed] tiles could not be loaded. */
        fun onFinished(failed: Int)

        fun onCancelled()
    }

    private var task: CacheManager.CacheManagerTask? = null
    private var listener: Listener? = null
    private var done = false

    /** Starts downloading the tiles of [box] for zoom levels [minZoom]..[maxZoom]. */
    fun start(context: Context, box: BoundingBox, minZoom: Int, maxZoom: Int, listener: Listener) {
        this.listener = listener
        task = cacheManager.downloadAreaAsyncNoUI(context, box, minZoom, maxZoom, object : CacheManager.CacheManagerCallback {
            override fun downloadStarted() = listener.onStarted()

            override fun setPossibleTilesInArea(total: Int) = listener.onTileCountReady(total)

            override fun updateProgress(progress: Int, currentZoomLevel: Int, zoomMin: Int, zoomMax: Int) {
                if (!done) listener.onTileLoaded(progress)
            }

            override fun onTaskComplete() = finish(0)

            override fun onTaskFailed(errors: Int) = finish(errors)
        })
    }

    private fun finish(failed: Int) {
        if (done) return
        done = true
        listener?.onFinished(failed)
    }

    /** Stops the download and reports onCancelled, unless it has already ended. */
    fun cancel() {
        if (done) return
        done = true
        task?.cancel(true)
        listener?.onCancelled()
    }
}
