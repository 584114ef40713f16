/*
 * Converts between Room column values and the app's model types, so that lists, one nested object
 * and dates can each be stored in a single TEXT column. Room calls each annotated converter as a
 * static method when it reads or writes an entity column. Lists and LastPoint are stored as JSON
 * through Gson, and dates are handed to DateFormats. A null column value passes straight through
 * as null and is never parsed. The unannotated aliases at the end forward to the annotated
 * converters under other names.
 */
package ru.fennenia.skif.data.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date
import ru.fennenia.skif.main_feature.data.web_socket.LastPoint
import ru.fennenia.skif.model.CustomField
import ru.fennenia.skif.model.IdHolder
import ru.fennenia.skif.model.UnitVideo
import util.date.DateFormats

class Converters {

    companion object {

        /**
         * One Gson instance is shared by the custom-field, video and LastPoint converters instead
         * of being built on each call.
         */
        @JvmField val gson = Gson()

        @TypeConverter
        @JvmStatic
        fun toCustomFieldsJson(list: List<CustomField>?) : String? {
            return when (list) {
                null -> null
                else -> {
                    // The anonymous TypeToken subclass keeps the generic element type that erasure
                    // would drop, so Gson writes each element by CustomField's fields.
                    val type = object : TypeToken<List<CustomField>>() {}.type
                    gson.toJson(list, type)
                }
            }
        }


        @TypeConverter
        @JvmStatic
        fun fromCustomFieldsJson(s: String?) : List<CustomField>? {
            return when (s) {
                null -> null
                else -> {
                    // Without the full List<CustomField> type, Gson would build its default map
                    // objects for the elements, and using them as CustomField would fail with a
                    // cast error.
                    val type = object : TypeToken<List<CustomField>>() {}.type
                    gson.fromJson(s, type)
                }
            }
        }

        @TypeConverter
        @JvmStatic
        fun toVideosJson(list: List<UnitVideo>?) : String? {
            return when (list) {
                null -> null
                else -> {
                    val type = object : TypeToken<List<UnitVideo>>() {}.type
                    gson.toJson(list, type)
                }
            }
        }


        @TypeConverter
        @JvmStatic
        fun fromVideosJson(s: String?) : List<UnitVideo>? {
            return when (s) {
                null -> null
                else -> {
                    val type = object : TypeToken<List<UnitVideo>>() {}.type
                    gson.fromJson(s, type)
                }
            }
        }


        @TypeConverter
        @JvmStatic
        fun fromLastPointJson(s: String?) : LastPoint? {
            return when (s) {
                // LastPoint is not generic, so its class literal is enough for Gson.
                null -> null
                else -> gson.fromJson(s, LastPoint::class.java)
            }
        }










        /**
         * Reads a JSON array of arrays of numbers; for example [[55.7,37.6],[55.8,37.5]] becomes
         * two inner lists of two doubles each.
         */
        @TypeConverter
        @JvmStatic
        fun fromGeometriesList(s: String?) : List<List<Double>>? {
            return when (s) {
                null -> null
                else -> {
                    val type = object : TypeToken<List<List<Double>>>() {}.type
                    return Gson().fromJson<List<List<Double>>>(s, type)
                }
            }
        }

        @TypeConverter
        @JvmStatic
        fun fromIdsList(s: String?) : List<IdHolder>? {
            return when (s) {
                null -> null
                else -> {
                    val type = object : TypeToken<List<IdHolder>>() {}.type
                    return Gson().fromJson<List<IdHolder>>(s, type)
                }
            }
        }

        /**
         * Parsing is left to DateFormats.parse, which receives the raw column value, null
         * included.
         */
        @TypeConverter
        @JvmStatic
        fun parseDate(s: String?): Date? {
            return DateFormats.parse(s)
        }

        /**
         * Reads a JSON string array such as ["a","b"] into a two-element list.
         */
        @TypeConverter
        @JvmStatic
        fun fromStringList(s: String?) : List<String>? {
            return when (s) {
                null -> null
                else -> {
                    val type = object : TypeToken<List<String>>() {}.type
                    return Gson().fromJson<List<String>>(s, type)
                }
            }
        }

        /*
         * The same conversions under the names the DAO code calls them by.
         */

        @JvmStatic
        fun customFieldsToJson(list: List<CustomField>?): String? = toCustomFieldsJson(list)

        @JvmStatic
        fun videosToJson(list: List<UnitVideo>?): String? = toVideosJson(list)

        @JvmStatic
        fun toCustomFields(s: String?): List<CustomField>? = fromCustomFieldsJson(s)

        @JvmStatic
        fun stringToCustomFields(s: String?): List<CustomField>? = fromCustomFieldsJson(s)

        @JvmStatic
        fun toCustomFieldList(s: String?): List<CustomField>? = fromCustomFieldsJson(s)

        @JvmStatic
        fun toUnitVideos(s: String?): List<UnitVideo>? = fromVideosJson(s)

        @JvmStatic
        fun stringToUnitVideos(s: String?): List<UnitVideo>? = fromVideosJson(s)

        @JvmStatic
        fun toUnitVideoList(s: String?): List<UnitVideo>? = fromVideosJson(s)

        @JvmStatic
        fun toLastPoint(s: String?): LastPoint? = fromLastPointJson(s)

        @JvmStatic
        fun stringToLastPoint(s: String?): LastPoint? = fromLastPointJson(s)

        @JvmStatic
        fun stringToGeometry(s: String?): List<List<Double>>? = fromGeometriesList(s)

        @JvmStatic
        fun toDate(s: String?): Date? = parseDate(s)
    }
}
