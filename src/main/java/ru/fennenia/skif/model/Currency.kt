/*
 * Holds one optional currency code, null by default.
 */
package ru.fennenia.skif.model

data class Currency (val code: String? = null)
