/*
 * Wraps a nullable list of CommandTemplate items with a nullable integer max.
 */
package ru.fennenia.skif.model

data class CommandTemplatesListResponse (
        var max: Int? = null,
        var list: List<CommandTemplate>? = null
)
