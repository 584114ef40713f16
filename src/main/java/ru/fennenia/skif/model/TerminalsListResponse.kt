/*
 * Response for a terminal list, where both the list and max are nullable, so callers must handle
 * either being absent.
 */
package ru.fennenia.skif.model

data class TerminalsListResponse(
    val list: List<Terminal>? = null,
    val max: Int? = null
)
