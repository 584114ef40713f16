package ru.fennenia.skif.main_feature.data.repository

import kf.Result
import ru.fennenia.skif.model.ComplexField
import coroutines.support.d0_2

/**
 * Roles are read through properties under the fixed key "roles".
 */
internal suspend fun MainRepositoryImpl.loadRoles(coroutineScope: d0_2): Result<List<ComplexField>> {
    return properties("roles")
}
