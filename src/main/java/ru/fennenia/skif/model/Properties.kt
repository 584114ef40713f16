/*
 * Holds an optional geozone_dimensions string; since it defaults to null, Properties() with no
 * arguments is valid.
 */
package ru.fennenia.skif.model

import com.google.gson.annotations.SerializedName

data class Properties (
    @SerializedName("geozone_dimensions") val geozoneDimensions: String? = null,
)
