/*
 * Describes one report payload, pairing its column definitions with its rows.
 */
package ru.fennenia.skif.model

import com.google.gson.annotations.SerializedName

data class ReportDto(
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("key")
        var key: String? = null,
        @SerializedName("columns")
        var reportColumns: List<@JvmSuppressWildcards ReportColumn>? = null,
        @SerializedName("max_rows")
        var maxRows: Int? = null,
        @SerializedName("rows")
        var rows: List<Map<String, Any>>? = null,
        @SerializedName("possible_columns")
        var possibleColumns: List<@JvmSuppressWildcards ColumnHolder>? = null
)
