/*
 * Runs the map state sync in an Orbit intent, only while the container has subscribers.
 */
package ru.fennenia.skif.features.home_feature.presentation.map_settings

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription

internal fun MapSettingsViewModel.mapSettingsIntent() =
    intent {
        repeatOnSubscription {
            syncMapState(this@intent)
        }
    }
