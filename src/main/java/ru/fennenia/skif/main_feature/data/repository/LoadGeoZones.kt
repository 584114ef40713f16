/*
 * Loads the geo zone list through geoZones and returns its Result to the caller unchanged.
 */
package ru.fennenia.skif.main_feature.data.repository

import app.data.result.Result
import ru.fennenia.skif.model.GeoZone
import kotlinx.coroutines.CoroutineScope

internal suspend fun MainRepositoryImpl.loadGeoZones(coroutineScope: CoroutineScope): Result<List<GeoZone>> {
    return geoZones()
}
