package ru.fennenia.skif.util.extenstions

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import ru.fennenia.skif.data.socket.LastPointListType
import ru.fennenia.skif.main_feature.data.web_socket.LastPoint
import ru.fennenia.skif.main_feature.data.web_socket.LastPoints
import ru.fennenia.skif.main_feature.data.web_socket.NotificationMessage
import ru.fennenia.skif.main_feature.data.web_socket.Notify
import ru.fennenia.skif.main_feature.data.web_socket.NotifyMessage
import ru.fennenia.skif.main_feature.data.web_socket.WebSocketMessage

/**
 * Lets Gson read and write the socket message base type [WebSocketMessage].
 *
 * The socket messages carry no type field; each kind is told apart by its top-level key:
 * `{"list":[...]}` is [LastPoints], `{"notifications":[...]}` is [NotificationMessage],
 * `{"notify":{...}}` is a [Notify] wrapper whose [NotifyMessage] is returned, and an object with
 * `unit_id` or `columns` is a single [LastPoint]. A bare JSON array is read as a list of last
 * points ([LastPointListType]) and returned as [LastPoints]. Anything else, and a `notify` with a
 * null body, reads as null. Subclasses themselves keep Gson's own adapters.
 */
fun sealedClassTypeAdapter(): TypeAdapterFactory = object : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        if (type.rawType != WebSocketMessage::class.java) return null

        val adapter = object : TypeAdapter<WebSocketMessage>() {
            override fun write(out: JsonWriter, value: WebSocketMessage?) {
                if (value == null) {
                    out.nullValue()
                    return
                }
                // A NotifyMessage goes out in its wrapper, so that reading it back gives it again.
                val tree = if (value is NotifyMessage) {
                    gson.toJsonTree(Notify(value), Notify::class.java)
                } else {
                    gson.toJsonTree(value, value.javaClass)
                }
                gson.toJson(tree, out)
            }

            override fun read(reader: JsonReader): WebSocketMessage? {
                val tree: JsonElement = JsonParser.parseReader(reader)
                if (tree.isJsonArray) {
                    return LastPoints(gson.fromJson(tree, LastPointListType().type))
                }
                if (!tree.isJsonObject) return null
                val json: JsonObject = tree.asJsonObject
                return when {
                    json.has("list") -> gson.fromJson(json, LastPoints::class.java)
                    json.has("notifications") -> gson.fromJson(json, NotificationMessage::class.java)
                    json.has("notify") -> gson.fromJson(json, Notify::class.java).notify
                    json.has("unit_id") || json.has("columns") -> gson.fromJson(json, LastPoint::class.java)
                    else -> null
                }
            }
        }.nullSafe()

        @Suppress("UNCHECKED_CAST")
        return adapter as TypeAdapter<T>
    }
}
