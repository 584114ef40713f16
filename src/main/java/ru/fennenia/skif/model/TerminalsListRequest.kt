/*
 * Request for a list of terminals, with the company and condition lists both optional and null by
 * default.
 */
package ru.fennenia.skif.model

data class TerminalsListRequest(
    val companies: List<IdHolder>? = null,
    val conditions: List<TerminalConditionRequest> ? = null,
)
