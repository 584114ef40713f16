/*
 * Holds an optional list of geozones with an optional max count.
 */
package ru.fennenia.skif.model

data class GeozoneListResponse (
    var max: Int? = null,
    var list: List<GeoZone>? = null
)
