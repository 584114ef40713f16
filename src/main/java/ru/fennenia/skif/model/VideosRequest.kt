/*
 * Carries a required list of IdHolder units, with no default.
 */
package ru.fennenia.skif.model

data class VideosRequest(
    val units: List<IdHolder>
)
