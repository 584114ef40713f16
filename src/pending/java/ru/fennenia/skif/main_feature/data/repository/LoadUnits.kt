package ru.fennenia.skif.main_feature.data.repository

import kf.Result
import ru.fennenia.skif.model.UnitsListResponse
import coroutines.support.d0_2

/**
 * Unlike the other loaders here, both coroutineScope and idCompany are passed on to units.
 */
internal suspend fun MainRepositoryImpl.loadUnits(
    coroutineScope: d0_2,
    idCompany: String
): Result<UnitsListResponse> {
    return units(coroutineScope, idCompany)
}
