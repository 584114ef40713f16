/*
 * Wraps a list of CustomField values under the JSON key custom_fields, even though the Kotlin
 * property is named units.
 */
package ru.fennenia.skif.model

import com.google.gson.annotations.SerializedName

data class PatchUnitRequest (
    @SerializedName("custom_fields") val units : List<CustomField>
)
