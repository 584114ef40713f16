/*
 * Describes the template attached to a Command, with its filled parameters kept as
 * CommandParameter key-value pairs under params_values.
 */
package ru.fennenia.skif.model

import com.google.gson.annotations.SerializedName

data class CommandInnerTemplate(
        val id: String? = null,
        @SerializedName("is_default")
        val isDefault: Boolean? = null,
        val name: String? = null,
        @SerializedName("params_values")
        val paramsValues: List<CommandParameter>? = null
)
