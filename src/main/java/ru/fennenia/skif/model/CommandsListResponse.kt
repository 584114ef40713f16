/*
 * Same shape as the template list response, but it holds Command items.
 */
package ru.fennenia.skif.model

data class CommandsListResponse(
        var max: Int? = null,
        var list: List<Command>? = null
)
