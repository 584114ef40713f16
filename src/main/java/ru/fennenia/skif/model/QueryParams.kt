/*
 * Plain search parameters with no Gson annotations; searchString is never null, while terminalType
 * may be absent.
 */
package ru.fennenia.skif.model

data class QueryParams (
    val searchString: String = "",
    val terminalType: String? = null
)
