/*
 * Loads roles as complex fields by calling properties with "roles" and returning that Result.
 */
package ru.fennenia.skif.main_feature.data.repository

import app.data.result.Result
import ru.fennenia.skif.model.ComplexField
import kotlinx.coroutines.CoroutineScope

internal suspend fun MainRepositoryImpl.loadRoles(coroutineScope: CoroutineScope): Result<List<ComplexField>> {
    return properties("roles")
}
