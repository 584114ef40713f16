/*
 * Loads the unit groups through unitsGroup and returns its Result as it comes.
 */
package ru.fennenia.skif.main_feature.data.repository

import app.data.result.Result
import ru.fennenia.skif.model.UnitsGroupsListResponse
import kotlinx.coroutines.CoroutineScope

internal suspend fun MainRepositoryImpl.loadUnitsGroups(coroutineScope: CoroutineScope): Result<UnitsGroupsListResponse> {
    return unitsGroup()
}
