/*
 * Wraps a list of units groups with a max value; both may be null.
 */
package ru.fennenia.skif.model

data class UnitsGroupsListResponse (
    var max: Int? = null,
    var list: List<UnitsGroup>? = null
)
