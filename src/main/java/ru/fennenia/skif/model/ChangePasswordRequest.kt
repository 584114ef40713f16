/*
 * Gson request body with the current password and the replacement newPassword; both default to
 * null.
 */
package ru.fennenia.skif.model

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest (
    @SerializedName("password")
    var password: String? = null,
    @SerializedName("newPassword")
    var newPassword: String? = null)
