/*
 * Invite payload pairing an optional email with an optional string-to-string role map.
 */
package ru.fennenia.skif.model

import com.google.gson.annotations.SerializedName

data class InviteRequest (
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("role")
    var role: Map<String, String>? = null
)
