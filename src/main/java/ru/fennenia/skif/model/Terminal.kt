/*
 * Describes a terminal by IMEI, owning company and blocked flag, with snake_case JSON keys mapped
 * by @SerializedName.
 */
package ru.fennenia.skif.model

import com.google.gson.annotations.SerializedName

data class Terminal(
    @SerializedName("company_id") val companyId: String? = null,
    val id: String? = null,
    val imei: String? = null,
    @SerializedName("is_blocked") val isBlocked: Boolean? = null,
)
