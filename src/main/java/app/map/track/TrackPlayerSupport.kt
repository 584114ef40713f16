package app.map.track

import app.data.result.Result
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import geo.map.GeoPosition
import java.util.Date
import map.InfoWindowContent
import map.TrackState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import track.model.TrackData
import track.model.TrackPoint

private typealias TrackStateClass = TrackState
private typealias TrackPointClass = TrackPoint

/** The player state, built with named fields. */
internal fun TrackState(
    data: TrackData,
    currentPoint: TrackPoint?,
    bounds: geo.camera.ReportItem?,
    isPlaying: Boolean,
    multiplicator: Int,
    progress: Float,
    infoWindow: InfoWindowContent?,
    followCar: Boolean,
): TrackState = TrackStateClass(data, currentPoint, bounds, isPlaying, multiplicator, progress, infoWindow, followCar)

/** A copy of the player state with the named fields replaced (the track data and bounds stay). */
internal fun TrackState.copy(
    currentPoint: TrackPoint? = this.currentPoint,
    isPlaying: Boolean = this.isPlaying,
    multiplicator: Int = this.multiplicator,
    progress: Float = this.progress,
    infoWindow: InfoWindowContent? = this.infoWindow,
    followCar: Boolean = this.followCar,
): TrackState = TrackStateClass(data, currentPoint, bounds, isPlaying, multiplicator, progress, infoWindow, followCar)

/** Inside a reducer: a copy of the current player state with the named fields replaced. */
internal fun SimpleContext<TrackState>.copy(
    currentPoint: TrackPoint? = state.currentPoint,
    isPlaying: Boolean = state.isPlaying,
    multiplicator: Int = state.multiplicator,
    progress: Float = state.progress,
    infoWindow: InfoWindowContent? = state.infoWindow,
    followCar: Boolean = state.followCar,
): TrackState = state.copy(currentPoint, isPlaying, multiplicator, progress, infoWindow, followCar)

/** A track point, built with named fields. */
internal fun TrackPoint(
    position: GeoPosition,
    rotation: Float,
    datePoint: Date,
    speed: Double,
    duration: Long?,
    color: Int?,
): TrackPoint = TrackPointClass(position, rotation, datePoint, speed, duration, color)

/** The position as a Google maps coordinate. */
internal fun GeoPosition.asLatLng(): LatLng = LatLng(lat, lon)

/** Heading in degrees (clockwise from north, -180 to 180) from this coordinate to [to]. */
internal fun LatLng.findRotation(to: LatLng): Float = SphericalUtil.computeHeading(this, to).toFloat()

/** The response value, or null for any failure. */
internal fun <T> Result<T>.dataOrNull(): T? = getResponse()

/** The map screen events (side effects of the map state container). */
internal fun app.map3.MapController.mapEvents(): kotlinx.coroutines.flow.Flow<app.map5.MapEvent> = subscription
