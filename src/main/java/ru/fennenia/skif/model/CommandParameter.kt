/*
 * One key-value parameter; @Parcelize generates its Parcelable code, and value defaults empty.
 */
package ru.fennenia.skif.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommandParameter(
        val key: String,
        val value: String = ""
) : Parcelable
