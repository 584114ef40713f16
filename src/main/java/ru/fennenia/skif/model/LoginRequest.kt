/*
 * Login payload of provider id, provider key and password, each optional, under the shown JSON
 * keys.
 */
package ru.fennenia.skif.model

import com.google.gson.annotations.SerializedName

data class LoginRequest (
    @SerializedName("userProviderId")
    var userProviderId: String? = null,
    @SerializedName("provider_key")
    var provider_key: String? = null,
    @SerializedName("password")
    var password: String? = null
)
