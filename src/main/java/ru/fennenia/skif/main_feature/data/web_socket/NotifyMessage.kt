/*
 * Maps one notification's JSON fields to nullable properties, so absent keys stay null. hidden has
 * no SerializedName, so Gson matches it by its field name.
 */
package ru.fennenia.skif.main_feature.data.web_socket

import com.google.gson.annotations.SerializedName

data class NotifyMessage(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("msg")
    var msg: String? = null,
    @SerializedName("objects")
    var objects: String? = null,
    @SerializedName("user_id")
    var userId: String? = null,
    var hidden: Boolean? = null,
    @SerializedName("operation")
    var operation: String? = null,
    @SerializedName("time")
    var time: String? = null
): WebSocketMessage()
