/*
 * Gson-mapped report result: the report itself plus the id and name of the unit or group it was
 * built for.
 */
package ru.fennenia.skif.model

import com.google.gson.annotations.SerializedName

data class ReportResponse(
    @SerializedName("report") var report: ReportDto? = null,
    @SerializedName("unit_id") var unitId: String? = null,
    @SerializedName("unit_name") var unitName: String? = null,
    @SerializedName("group_id") var groupId: String? = null,
    @SerializedName("group_name") var groupName: String? = null
)
