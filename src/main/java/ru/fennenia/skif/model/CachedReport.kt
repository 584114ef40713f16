/*
 * Describes a saved report with its raw JSON, and Parcelize generates the Parcelable code so it
 * can pass through Bundles.
 */
package ru.fennenia.skif.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class CachedReport (
    // Changeable fields:

    var id: String,

    var reportName: String,

    var unitName: String,

    var dateFrom: Date,

    var dateTo: Date,

    var rawJson: String,

    var companyId: String?,


    // UnChangeable fields:

    val fileUri: String? = null,

    val savedDate: Date? = null
) : Parcelable
