/*
 * Gson-mapped error details: a numeric code, the field it concerns and a message, all nullable.
 */
package ru.fennenia.skif.model

import com.google.gson.annotations.SerializedName

data class ErrorBody (@SerializedName(value = "code") var code: Int? = null,
                      @SerializedName(value = "field") var field: String? = null,
                      @SerializedName(value = "message") var message: String? = null)
