package ru.fennenia.skif.main_feature.data.repository

import navigation.f_2

/**
 * Passes mainRouter the same fixed value on every call; no repository state is read.
 */
internal suspend fun MainRepositoryImpl.openActionDispatcher() {
    mainRouter.e(f_2(null, m8.f_2(9)))
}
