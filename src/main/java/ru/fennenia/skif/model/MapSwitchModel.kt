/*
 * Immutable value holding map display toggles and a cluster count.
 */
package ru.fennenia.skif.model

data class MapSwitchModel(
    val showUnitsLabels: Boolean,
    val showGeoZone: Boolean,
    val showNotification: Boolean,
    val clusterCount: Int
)
