/*
 * Carries one video entry of a unit: a stream and its URL.
 */
package ru.fennenia.skif.model

data class UnitVideo (
        val stream: String,
        val url: String
)
