/*
 * A geozone record that Gson fills from JSON; it extends RecyclerItem, overriding id and name, and
 * reuses ComplexField for color, icon and type.
 */
package ru.fennenia.skif.model

import com.google.gson.annotations.SerializedName

data class GeoZone (@SerializedName("id") override var id: String,
                    @SerializedName("color") var color: ComplexField? = null,
                    @SerializedName("company_id") var companyId: String? = null,
                    @SerializedName("geometry") var geometry: List<List<Double>>? = null,
                    @SerializedName("icon") var icon: ComplexField? = null,
                    @SerializedName("is_show_on_map") var isShowOnMap: Boolean? = null,
                    @SerializedName("name") override var name: String? = null,
                    @SerializedName("_show_on_map") var sShowOnMap: Boolean? = null,
                    @SerializedName("type") var type: ComplexField? = null,
                    @SerializedName("width") var width: Double? = null,
                    @SerializedName("area") var area: Double? = null,
                    @SerializedName("perimeter") var perimeter: Double? = null) : RecyclerItem()
