/*
 * Asks the remote API for a heat map unless the user's current map type is OSM or unknown, in
 * which case it returns a failure instead.
 */
package app.data

import app.errors.MapTypeUnsupportedException
import app.heatmap.model.HeatMapRequest
import app.maps.MapType
import app.data.api.RemoteDataSource
import app.billing.UserSettingsManager
import app.data.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

class HeatMapDataSourceImpl(
    private val remoteDataSource: RemoteDataSource,
    private val userSettingsManager: UserSettingsManager,
) {
    suspend fun downloadHeatMap() = coroutineScope {
        withContext(Dispatchers.IO) {
            when (userSettingsManager.userFlow.first().mapState?.mapType) {
                // Because of ?., a missing map state also lands here; also passes the failure to
                // Result.log and returns it unchanged.
                MapType.OSM, null -> MapTypeUnsupportedException().let { error ->
                    Result.Failure.ExceptionError(error)
                        .also(Result.Companion::log)
                }
                else -> remoteDataSource.api.getHeatMap(HeatMapRequest())
            }
        }
    }
}
