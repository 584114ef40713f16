package ru.fennenia.skif.features.map_feature.presentation

import app.maps.MapType
import kotlinx.coroutines.flow.StateFlow

/** The map type the user chose (null until known): the map state of the view model. */
val MapViewModel.mapTypeFlow: StateFlow<MapType?>
    get() = mapState

/**
 * The "show only offline" preference: when true, the OSM map is kept off the data connection
 * (only cached tiles).
 */
val MapViewModel.dataConnectionFlow: StateFlow<Boolean>
    get() = preferenceFlag

/** What the map screen asks of the map state beyond the flows: the map controller. */
val MapViewModel.mapInteractor: app.map3.MapController
    get() = repository

/**
 * Readies the map state for an OSM map: the heat map is drawn only on Google maps (its tiles
 * are a Google tile overlay), so it is switched off.
 */
fun app.map3.MapController.prepareOsm() = hideHeatMap()
