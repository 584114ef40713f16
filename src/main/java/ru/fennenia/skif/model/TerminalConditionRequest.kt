/*
 * A field and value filter condition; field defaults to "imei", so only value must be set.
 */
package ru.fennenia.skif.model

data class TerminalConditionRequest(
    val field: String = "imei",
    val value: String? = null
)
