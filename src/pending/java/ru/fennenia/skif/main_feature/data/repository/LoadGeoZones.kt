package ru.fennenia.skif.main_feature.data.repository

import kf.Result
import ru.fennenia.skif.model.GeoZone
import coroutines.support.d0_2

/**
 * Returns geoZones() unchanged; the list is not filtered by company here.
 */
internal suspend fun MainRepositoryImpl.loadGeoZones(coroutineScope: d0_2): Result<List<GeoZone>> {
    return geoZones()
}
