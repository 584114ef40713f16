/*
 * Holds one command record as parsed from JSON by Gson, with most fields bound to snake_case keys
 * through @SerializedName. Every field except id is nullable, and id defaults to an empty string
 * in the constructor.
 */
package ru.fennenia.skif.model

import com.google.gson.annotations.SerializedName

data class Command(
        @SerializedName("id")
        val id: String = "",

        @SerializedName("answer")
        val answer: String? = null,

        @SerializedName("command")
        val command: String? = null,

        @SerializedName("company_id")
        val companyId: String? = null,

        @SerializedName("imei")
        val imei: String? = null,

        @SerializedName("sent_time")
        val sentTime: String? = null,

        @SerializedName("created")
        val created: String? = null,

        @SerializedName("status")
        val status: String? = null,

        val template: CommandInnerTemplate? = null,

        @SerializedName("user_id")
        val userId: String? = null
)
