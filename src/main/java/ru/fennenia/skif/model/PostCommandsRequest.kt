/*
 * Holds the same fields as PostCommandRequest, except that an imeis list lets one template and
 * company_id cover several imeis at once.
 */
package ru.fennenia.skif.model

import com.google.gson.annotations.SerializedName

data class PostCommandsRequest (
    @SerializedName("company_id") val companyId : String,
    @SerializedName("imeis") val imeis: List<String>,
    @SerializedName("template") val template: CommandTemplateForPost
)
