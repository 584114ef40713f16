/*
 * Describes a command template read from JSON, where params holds parameter names as plain strings
 * and commandTemplate holds the template text. @Parcelize generates the Parcelable code, so a
 * template can be passed in an Intent or Bundle.
 */
package ru.fennenia.skif.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommandTemplate(

        @SerializedName("id")
        val id: String = "",

        @SerializedName("name")
        val name: String? = null,

        @SerializedName("command_template")
        val commandTemplate: String? = null,

        @SerializedName("dealer_id")
        val dealerId: String? = null,

        @SerializedName("params")
        val params: List<String>? = null,

        @SerializedName("terminal_type")
        val terminalType: String? = null

): Parcelable
