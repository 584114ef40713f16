/*
 * Sends one tracked location as GET query parameters to a URL given on each call, returning
 * Result<Unit>.
 */
package app.data.api

import app.data.result.Result
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface TrackingApi {

    @GET
    suspend fun sendTrackPoint(
        @Url url: String,
        @Query("id") id: Long?,
        @Query("lat") lat: Double?,
        @Query("lon") lon: Double?,
        @Query("timestamp") timestamp: Long?,
        @Query("batt") battery: Int?,
        @Query("heading") heading: Float?,
        @Query("accuracy") accuracy: Int?,
        @Query("speed") speed: Float?,
        @Query("alert") alert: Int?,
    ): Result<Unit>

}
