/*
 * Request body with optional user_provider_id and type fields, both mutable and null until they
 * are set.
 */
package ru.fennenia.skif.model

import com.google.gson.annotations.SerializedName

data class RecoveryRequest (
    @SerializedName("user_provider_id") var userProviderId: String? = null,
    @SerializedName("type") var type: String? = null
)
