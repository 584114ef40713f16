/*
 * Holds one unit's latest point as a list of Gson-mapped columns. getSensorsData turns that list
 * into a LastPointSensorsData by checking each column's key and type. The class is one of the
 * WebSocketMessage kinds.
 */
package ru.fennenia.skif.main_feature.data.web_socket

import com.google.gson.annotations.SerializedName
import ru.fennenia.skif.model.LastPointSensorsData

data class LastPoint(
    @SerializedName("columns")
    var columns: List<MessageColumn>? = null,
    @SerializedName("unit_id")
    var unitId: String? = null,
    @SerializedName("unit_name")
    var unitName: String? = null
) : WebSocketMessage() {

    // Sorts the columns into address, ignition, alarm and additional sensor parameters.
    fun getSensorsData(): LastPointSensorsData? {
        // A null column list gives null, while an empty list gives an empty LastPointSensorsData.
        val columns = columns ?: return null

        val sensorsData = LastPointSensorsData()

        for (column in columns) {
            // The address check is on key and sits outside the type switch, so one column can fill
            // two slots.
            if (column.key == "address") {
                sensorsData.address = column
            }

            // For ignition and alarm, a later column overwrites an earlier one.
            when (column.type) {
                "power", "temperature", "fuelsensor", "mileage", "cardnumber", "digital_sensors" -> {
                    // Builds a new list on each match, keeping the input order.
                    sensorsData.additionalParams = (sensorsData.additionalParams ?: emptyList()) + column
                }
                "ignition" -> {
                    sensorsData.ignition = column
                }
                "alarm" -> {
                    sensorsData.alert = column
                }
            }
        }

        return sensorsData
    }
}
