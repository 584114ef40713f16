/*
 * Gson-mapped key, name and value strings, each null by default.
 */
package ru.fennenia.skif.model

import com.google.gson.annotations.SerializedName

data class CustomField (@SerializedName("key") var key: String? = null,
                        @SerializedName("name") var name: String? = null,
                        @SerializedName("value") var value: String? = null)
