/*
 * Draws a track report on a map: the listed tracks as coloured segment lines, the selected track
 * as a wider highlight with arrows and labels, and start, finish and table markers. When onResult
 * receives a map scope, it creates overlay groups and binds each one to a flow derived from
 * reportsFlow. reportsFlow maps the controller state to its table track and, for a marker with no
 * drawable yet, emits the report again with a composed or fallback icon. The track-list binding
 * writes maxTrackIndex, and the highlight binding reads whatever value was last written.
 */
package map.trackreport

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import app.chronology.report.TableMarker
import app.chronology.report.TableTrack
import cd.firstPoint
import cd.lastPoint
import app.map.overlay.MapScope
import app.map3.MapController
import app.maps.dpToPx
import app.renrevio.drawArrows
import app.utils.bindFlow
import app.utils.drawableToBitmap
import coil.ImageLoader
import coil.request.ImageRequest
import com.mplus.skif_ktz.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listener.EventHandler
import logcat.logcat
import kotlin.math.max

class TrackReportRender(
    private val mapRepository: MapController,
    private val imageLoader: ImageLoader,
    private val context: Context,
) : EventHandler {

    /**
     * Reset to 0 on every track-list emission and raised to the highest index drawn, so the
     * highlight can be stacked above all tracks.
     */
    private var maxTrackIndex = 0
    private val highlightColor = Color.parseColor("#14126F")
    private val strokeWidth = 3.dpToPx().toFloat()
    private val highlightWidth = 7.dpToPx().toFloat()
    /**
     * Tracks get z-index 2 + index and the highlight 3 + maxTrackIndex. With three tracks (indexes
     * 0 to 2) the top track sits at 4 and the highlight at 5.
     */
    private val highlightZIndexBase = 3
    private val trackZIndexBase = 2

    override fun onResult(mapScope: MapScope) {
        val trackOverlays = mapScope.createOverlays(null)
        bindFlow(
            trackOverlays,
            reportsFlow().map { it?.tracks }.distinctUntilChanged(),
            true,
            block = { overlays, tracks ->
                maxTrackIndex = 0
                withContext(Dispatchers.Default) {
                    // A null track list draws nothing, and maxTrackIndex stays 0.
                    tracks?.forEachIndexed { index, trackData ->
                        maxTrackIndex = max(index, maxTrackIndex)
                        val colorData = trackData.track.color
                        trackData.track.elements.forEachIndexed { segmentIndex, segment ->
                            overlays.line {
                                // Titles are unique per track and segment, for example
                                // track_1_segment_0.
                                title = "track_${index}_segment_${segmentIndex}"
                                zIndex = trackZIndexBase + index
                                stacked = false
                                // A track-level colour wins over every segment's own colour;
                                // segment colours show only when the track has none.
                                color = colorData ?: segment.color
                                width = strokeWidth
                                points(segment.points, PointBinder.INSTANCE)
                            }
                        }
                    }
                }
            }
        )
        // Arrows follow only the selected track, not the whole list.
        mapScope.drawArrows(reportsFlow().map { it?.track }.distinctUntilChanged())
        bindFlow(
            mapScope.createOverlays(null),
            reportsFlow().map { it?.track }.distinctUntilChanged(),
            false,
            block = { overlays, track ->
                withContext(Dispatchers.Default) {
                    if (track != null) {
                        overlays.line {
                            title = "highlight"
                            zIndex = highlightZIndexBase + maxTrackIndex
                            stacked = true
                            width = highlightWidth
                            color = highlightColor
                            // All segments are flattened into one polyline, so the highlight joins
                            // the end of one segment to the start of the next.
                            points(track.elements.flatMap { it.points }, PointLabelBinder(mapScope))
                        }
                    }
                }
            }
        )
        bindFlow(
            mapScope.createOverlays(null),
            reportsFlow(),
            false,
            block = { overlays, report ->
                withContext(Dispatchers.Default) {
                    report?.let { data ->
                        logcat { "data marker is ${data.marker}" }
                        // Uses the selected track's start. With no selected track, it falls back
                        // to the only listed track, and only when the report has no marker and
                        // exactly one track. Otherwise it is null and no start marker is drawn.
                        val firstPoint = data.track.let { track ->
                            if (track != null) track.firstPoint() else data.takeIf { it.marker == null }
                                ?.tracks?.takeIf { tracks -> tracks.size == 1 }?.first()?.track?.firstPoint()
                        }
                        val lastPoint = data.track.let { track ->
                            if (track != null) track.lastPoint() else data.takeIf { it.marker == null }
                                ?.tracks?.takeIf { tracks -> tracks.size == 1 }?.first()?.track?.lastPoint()
                        }
                        firstPoint?.let { point ->
                            overlays.marker {
                                entity = "firstPoint"
                                position = point.position
                                provider(null, StartIconProvider(mapScope))
                            }
                        }
                        lastPoint?.let { point ->
                            overlays.marker {
                                entity = "lastPoint"
                                position = point.position
                                provider(null, FinishIconProvider(mapScope))
                            }
                        }
                        // A marker without a drawable is skipped here; it appears once reportsFlow
                        // re-emits the report with a loaded or fallback icon.
                        data.marker?.takeIf { marker -> marker.iconDrawable != null }?.let { marker ->
                            overlays.marker {
                                entity = "table_marker"
                                position = marker.position
                                provider(null, PointValueProvider(marker))
                                isVisible(TrueProvider.INSTANCE)
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Each distinct table track is sent at once. flatMapLatest cancels a pending icon load as soon
     * as a newer report arrives.
     */
    fun reportsFlow(): Flow<TableTrack?> {
        return mapRepository.state.map {
            it.tableTrack
        }.distinctUntilChanged().flatMapLatest { data ->
            channelFlow {
                send(data)
                val marker = data?.marker
                // Only a marker that still lacks a drawable needs the icon work below.
                if (data == null || marker == null || marker.iconDrawable != null) {
                    return@channelFlow
                }
                // Names ending in _notification use the notification background, journal uses the
                // journal background, and anything else uses the event background.
                val backgroundRes = if (marker.iconName?.endsWith("_notification") == true) {
                    R.drawable.bg_notification_marker
                } else if (marker.iconName == "journal") {
                    R.drawable.journal_marker
                } else {
                    R.drawable.bg_event_marker
                }
                val bg = ResourcesCompat.getDrawable(context.resources, backgroundRes, context.theme)
                // Falls back to the plain background when the icon takes longer than 500 ms to load
                val longLoadingJob = launch {
                    delay(500L)
                    send(data.copy(marker = TableMarker(marker.position, marker.iconName, bg)))
                }
                val icon = marker.iconName?.let { loadMarkerIcon(it) }
                // If loading returns null, the fallback is still sent once the delay ends, because
                // channelFlow waits for the launched job before completing.
                if (icon != null) {
                    // If the load took longer than 500 ms, the fallback has already been sent, and
                    // this emission replaces it.
                    longLoadingJob.cancel()
                    send(data.copy(marker = TableMarker(marker.position, marker.iconName, icon)))
                }
            }
        }.flowOn(Dispatchers.IO)
    }

    // Draws the named icon on top of the matching marker background
    private suspend fun loadMarkerIcon(
        name: String
    ): Drawable? {
        // Notification icons differ from event icons in source folder, size, outer shape and
        // drawing offset.
        val iconInner = name.endsWith("_notification")
        val baseUrl = if (iconInner) {
            "https://dev.maps.example/static/notification_icons/"
        } else {
            "https://dev.maps.example/static/events_markers/"
        }
        // The inner icon is 16 dp square for notifications and 18 dp otherwise.
        val size = ((if (iconInner) 16 else 18)).dpToPx()
        val request = ImageRequest.Builder(context)
            .data(baseUrl + name + ".svg")
            .size(
                width = size,
                height = size,
            )
            .diskCacheKey(name)
            .memoryCacheKey(name)
            .build()

        // Picks the outer marker shape: alarm_notification gets the red shape, journal its own,
        // and every other name the generic marker.
        val iconName = when {
            name == "alarm_notification" -> "marker_red"
            name == "journal" -> "journal"
            else -> "marker"
        }
        // This request loads the outer shape, 30 dp wide and 40 or 34 dp tall. Its cache keys gain
        // a notification_ suffix so the same shape name from the two folders is cached separately.
        val request1 = ImageRequest.Builder(context)
            .data(baseUrl + iconName + ".svg")
            .placeholder(if (iconInner) R.drawable.bg_notification_marker else R.drawable.bg_event_marker)
            .size(
                width = 30.dpToPx(),
                height = ((if (iconInner) 40 else 34)).dpToPx(),
            )
            .diskCacheKey(iconName + (if (iconInner) "notification_" else ""))
            .memoryCacheKey(iconName + (if (iconInner) "notification_" else ""))
            .build()
        // Both images must load; if either is null the method returns null and reportsFlow keeps
        // only the fallback background.
        val value = imageLoader.execute(request1).drawable ?: return null
        val result = imageLoader.execute(request).drawable ?: return null
        // Copies to a mutable ARGB_8888 bitmap because Canvas can only draw into a mutable bitmap.
        val mutable = (drawableToBitmap(value).copy(Bitmap.Config.ARGB_8888, true) ?: return null)
        val canvas = Canvas(mutable)
        val bitmap = drawableToBitmap(result)
        // Centres the icon horizontally and places it 7 dp (notification) or 6 dp from the top.
        // For a 30 dp shape and a 16 dp icon, the left offset is 7 dp.
        canvas.drawBitmap(
            bitmap, (canvas.width - bitmap.width) * 0.5f,
            ((if (iconInner) 7 else 6)).dpToPx().toFloat(),
            null
        )
        return BitmapDrawable(context.resources, mutable)
    }
}
