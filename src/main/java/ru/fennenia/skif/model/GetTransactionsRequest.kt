/*
 * Paging parameters that Gson writes as max_rows and first_row; both are optional.
 */
package ru.fennenia.skif.model

import com.google.gson.annotations.SerializedName

data class GetTransactionsRequest (
    @SerializedName("max_rows")
    var maxRows: Int? = null,
    @SerializedName("first_row")
    var firstRow: Int? = null
)
