/*
 * Request body that sends one CommandTemplateForPost to a single imei within the company given by
 * company_id.
 */
package ru.fennenia.skif.model

import com.google.gson.annotations.SerializedName

data class PostCommandRequest (
    @SerializedName("company_id") val companyId : String,
    @SerializedName("imei") val imei: String,
    @SerializedName("template") val template: CommandTemplateForPost
)
