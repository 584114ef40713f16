/*
 * Exposes one geozone as a state flow for the details screen. The geozone is picked by the id in
 * the saved navigation arguments and paired with the user's area unit.
 */
package ru.fennenia.skif.features.geozones_feature.presentation.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import geozone.GeozoneListItem
import app.geozone.GeoZoneFlowProvider
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.geozones.coroutines.AreaUnit
import app.billing.UserSettingsManager

class GeozoneDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    geoZoneFlowProvider: GeoZoneFlowProvider,
    userSettingsManager: UserSettingsManager,
) : ViewModel() {
    val state: StateFlow<GeozoneListItem.GeozoneItem?>

    init {
        // Throws when the id argument is missing.
        val geozoneId = requireNotNull(savedStateHandle.get<String>("ARG_GEOZONE_ID"))

        // The user's area unit is only looked up when there is a geozone to show
        state = geoZoneFlowProvider(GeoZoneFlowProvider.GeoZoneParam(geozoneId))
            .map { zone ->
                if (zone == null) {
                    // A missing zone and the not-yet-loaded state both show as null.
                    null
                } else {
                    // first() reads the settings once per zone emission, so a unit change shows
                    // only when the zone emits again; a missing setting uses a fixed default key.
                    GeozoneListItem.GeozoneItem(
                        zone,
                        AreaUnit.fromKey(userSettingsManager.userFlow.first()?.properties?.geozoneDimensions ?: "he")
                    )
                }
            }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
    }
}
