/*
 * Resets navigation on mainRouter so the fragment screen built by MainFragmentFactory becomes the
 * new root.
 */
package ru.fennenia.skif.main_feature.data.repository

import com.github.terrakok.cicerone.androidx.FragmentScreen

internal suspend fun MainRepositoryImpl.openActionDispatcher() {
    mainRouter.newRootScreen(FragmentScreen(null, true, main.MainFragmentFactory(9)))
}
