/*
 * Turns a raw last-point JSON string into display columns: Gson parses it into LastPoint, then
 * build fills a fresh instance from those columns.
 */
package ru.fennenia.skif.model

import com.google.gson.Gson
import ru.fennenia.skif.main_feature.data.web_socket.LastPoint
import ru.fennenia.skif.main_feature.data.web_socket.MessageColumn

data class LastPointSensorsData(
    var ignition: MessageColumn? = null,
    var alert: MessageColumn? = null,
    var address: MessageColumn? = null,
    var additionalParams: List<MessageColumn>? = null
) {
    companion object {
        fun build(block: (LastPointSensorsData) -> Unit): LastPointSensorsData {
            val res = LastPointSensorsData()
            block.invoke(res)
            return res
        }

        fun fromRawLastPoint(rawString: String): LastPointSensorsData {
            val lastPoint = Gson().fromJson(rawString, LastPoint::class.java)
            return build {
                // Address is matched by column key, not by type, and the first match wins; if
                // parsing yields null, every field stays null.
                it.address = lastPoint?.columns?.firstOrNull { col -> col.key == "address" }
                // A later ignition or alarm column overwrites an earlier one; listed sensor types
                // are prepended, so power then mileage yields mileage, power.
                lastPoint?.columns?.forEach { col ->
                    when (col.type) {
                        "ignition" -> it.ignition = col
                        "alarm" -> it.alert = col
                        "power", "temperature", "fuelsensor", "mileage", "cardnumber", "digital_sensors" -> it.additionalParams = listOf(col) + (it.additionalParams ?: emptyList())
                    }
                }
            }
        }
    }
}
