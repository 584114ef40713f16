/*
 * Loads a company's units by handing the scope and company id to units and returning its Result.
 */
package ru.fennenia.skif.main_feature.data.repository

import app.data.result.Result
import ru.fennenia.skif.model.UnitsListResponse
import kotlinx.coroutines.CoroutineScope

internal suspend fun MainRepositoryImpl.loadUnits(
    coroutineScope: CoroutineScope,
    idCompany: String
): Result<UnitsListResponse> {
    return units(coroutineScope, idCompany)
}
