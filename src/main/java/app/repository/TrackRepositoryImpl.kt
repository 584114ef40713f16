/*
 * Fetches unit, group or geozone tracks from the remote API and turns the raw response into
 * TrackData with colored segments and typed points. getTrack builds a TrackRequest with both dates
 * formatted as yyyy-MM-dd HH:mm:ss. It calls the single-unit or the group endpoint on the IO
 * dispatcher, then maps the response on the Default dispatcher. Segment colors come from four
 * resource colors that are read once, at construction. Each TrackData also carries a unit
 * subscription taken from the unit repository.
 */
package app.repository

import android.content.Context
import android.graphics.Color
import app.data.api.RemoteDataSource
import app.errors.StatusException
import app.repository3.TrackTypes
import app.repository3.UnitRepository
import app.utils.dateToString
import com.mplus.skif_ktz.R
import com.skydoves.sandwich.ApiResponse
import app.data.api.mapSuccess
import geo.map.GeoPosition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.text.substringAfter
import ru.fennenia.skif.model.IdHolder
import ru.fennenia.skif.model.TrackRequest
import track.model.Track
import track.model.TrackData
import track.model.TrackPoint
import track.model.TrackSegment2
import java.util.Date

class TrackRepositoryImpl(
    private val skifApi: RemoteDataSource,
    unitRepository: UnitRepositoryImpl,
    context: Context
) : TrackTypes {

	private val unitRepository = unitRepository

	/**
	 * A segment's style suffix after '_' picks its color: "0", "40" and "80" map to these fields,
	 * while any other suffix or a missing style maps to colorNone.
	 */
	private val color0 = context.getColor(R.color.style0)
	private val color40 = context.getColor(R.color.style40)
	private val color80 = context.getColor(R.color.style80)
	private val colorNone = context.getColor(R.color.style1000)

	/**
	 * The message columns of the unit at the given time (POST point), for example its address;
	 * sent with the time formatted as yyyy-MM-dd HH:mm:ss.
	 */
	suspend fun getPointInfo(date: Date, unitId: String): app.data.result.Result<com.google.gson.JsonObject> =
		skifApi.api.sendPoint(ru.fennenia.skif.model.PointRequest(date.dateToString("yyyy-MM-dd HH:mm:ss"), listOf(IdHolder(unitId))))

	/**
	 * Returns success with one TrackData per usable track, or a failure holding either a
	 * StatusException with the HTTP status code or the exception the call threw.
	 */
	suspend fun getTrack(params: TrackTypes.TrackRequestParam): Result<List<TrackData>> {
		val tracksRequest = TrackRequest(
			units = params.units?.map { IdHolder(it.unitId) },
			from = params.dateFrom.dateToString("yyyy-MM-dd HH:mm:ss"),
			to = params.dateTo.dateToString("yyyy-MM-dd HH:mm:ss"),
			precision = params.zoom,
			zones = params.geozones?.map { IdHolder(it.geozoneId) },
			groups = params.groups?.map { IdHolder(it.groupId) }
		)

		val result1 = withContext(Dispatchers.IO) {
			// The group endpoint is used when groups are given or forceRequestGroup is set; for
			// example, null groups with forceRequestGroup false go to the single-unit endpoint.
			if (tracksRequest.groups.isNullOrEmpty() && !params.forceRequestGroup) {
				// the single-unit endpoint returns one track; wrap it into a list
				skifApi.service.getUnitTrack(tracksRequest).mapSuccess { listOf(this) }
			} else {
				skifApi.service.getGroupTracks(tracksRequest)
			}
		}

		return withContext(Dispatchers.Default) {
			when (result1) {
				is ApiResponse.Success -> Result.success(
					result1.data.mapNotNull { value ->
						val unitId = value.unitId ?: tracksRequest.units?.firstOrNull()?.id
						?: return@mapNotNull null
						// A track without its own unitId falls back to the first requested unit
						// and is dropped if there is none. A point is dropped when any of its five
						// fields is missing or not a Double. Its time in seconds becomes
						// milliseconds, so 1.5 gives Date(1500).
						TrackData(
							col = params.dateFrom,
							time = params.dateTo,
							name = value.unitName ?: params.displayName,
							id = unitId,
							track = Track(
								segments = value.values?.map { segment ->
									TrackSegment2(
										color = when (segment.style?.substringAfter('_')) {
											"0" -> color0
											"40" -> color40
											"80" -> color80
											else -> colorNone
										},
										// point layout: [time in seconds, latitude, longitude, speed, azimuth]
										points = segment.points?.mapNotNull { point ->
											TrackPoint(
												position = GeoPosition(
													latitude = point.getOrNull(1) as Double?
													?: return@mapNotNull null,
													longitude = point.getOrNull(2) as Double? ?: return@mapNotNull null
												),
												time = (point.getOrNull(0) as Double?)
													?.let { Date((it * 1000).toLong()) }
													?: return@mapNotNull null,
												azimuth = (point.getOrNull(4) as Double?)
													?.let { it.toFloat() }
													?: return@mapNotNull null,
												speed = point.getOrNull(3) as Double?
													?: return@mapNotNull null
											)
										} ?: emptyList(),
									)
								} ?: emptyList(),
								color = value.color?.let { color -> Color.parseColor(color) }
							),
							unit = unitRepository.subscribeUnit(unitId),
						)

					}
				)
				is ApiResponse.Failure.Error -> {
					val message = result1.response.message()
					// The HTTP response message serves as both the exception message and the
					// message of its cause.
					Result.failure(StatusException(message, Throwable(message), result1.statusCode.code))
				}
				is ApiResponse.Failure.Exception -> Result.failure(result1.exception)
			}
		}
	}
}
