/*
 * Groups four optional integer figures of a tariff, each left null when absent.
 */
package ru.fennenia.skif.model

data class Tariff(
    val units: Int? = null,
    val price: Int? = null,
    val total: Int? = null,
    val length: Int? = null,
)
