/*
 * Puts a Store in front of the track repository so that requests with the same TrackRequestParam
 * can be served from its cache. getTrack reads through the store and clear drops every cached
 * entry.
 */
package app.paging.track

import app.repository3.TrackTypes.TrackRequestParam
import app.repository.TrackRepositoryImpl
import com.dropbox.android.external.store4.ExperimentalStoreApi
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.FetcherResult
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.get
import track.model.TrackData
import kotlin.coroutines.cancellation.CancellationException

/**
 * Caches track lists loaded from the repository.
 */
class TrackDataSource(
    private val source: TrackRepositoryImpl
) {
    private val store: Store<TrackRequestParam, List<TrackData>> =
        StoreBuilder.from(
            fetcher = Fetcher.ofResult<TrackRequestParam, List<TrackData>> { param ->
                val result = source.getTrack(param)
                // A failed Result becomes a fetcher error carrying its exception, or an
                // IllegalStateException when the Result holds none.
                val list = result.getOrNull()
                list?.let { FetcherResult.Data(it) }
                    ?: FetcherResult.Error.Exception(
                        result.exceptionOrNull() ?: IllegalStateException("no exception message")
                    )
            },
        ).build()

    /**
     * Any Throwable from the store or fetcher other than cancellation is swallowed, and the caller receives null.
     */
    suspend fun getTrack(param: TrackRequestParam): List<TrackData>? =
        try {
            store.get(param)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine still stops when it is cancelled.
            throw e
        } catch (_: Throwable) {
            null
        }

    /**
     * clearAll is marked experimental in Store, which is why the opt-in is needed.
     */
    @OptIn(ExperimentalStoreApi::class)
    suspend fun clear() = store.clearAll()
}
