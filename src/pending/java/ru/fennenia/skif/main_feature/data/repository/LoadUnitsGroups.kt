package ru.fennenia.skif.main_feature.data.repository

import kf.Result
import ru.fennenia.skif.model.UnitsGroupsListResponse
import coroutines.support.d0_2

/**
 * Returns unitsGroup() unchanged; unlike loadUnits, no company id is passed.
 */
internal suspend fun MainRepositoryImpl.loadUnitsGroups(coroutineScope: d0_2): Result<UnitsGroupsListResponse> {
    return unitsGroup()
}
