/*
 * Pairs a LocationData position with a SkifUnit and optional name, icon, date and last-point JSON
 * text.
 */
package ru.fennenia.skif.model

import app.ar.labels.LocationData

data class ARUnit(
    val locationData: LocationData,
    val name: String? = null,
    val iconName: String? = null,
    val datePoint: String? = null,
    val lastPointJsonString: String? = "",
    val unit: SkifUnit
)
