/*
 * Pairs a template id with its filled CommandParameter values under params_values; both fields are
 * required.
 */
package ru.fennenia.skif.model

import com.google.gson.annotations.SerializedName

data class CommandTemplateForPost(

        @SerializedName("id")
        val id: String,

        @SerializedName("params_values")
        val paramsValues: List<CommandParameter>)
