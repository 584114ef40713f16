/*
 * Holds one tracked unit as Gson parses it from JSON, each annotated property taking the named
 * key, and is shown as a RecyclerItem. Properties declared in the class body are mutable extras
 * that stay outside the data-class equals, copy and toString.
 */
package ru.fennenia.skif.model

import android.graphics.drawable.Drawable
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.Deferred
import ru.fennenia.skif.main_feature.data.web_socket.LastPoint

data class SkifUnit(
    @SerializedName("id")
    override var id: String,
    @SerializedName("company_id")
    var companyId: String? = null,
    @SerializedName("icon")
    var icon: ComplexField? = null,
    @SerializedName("imei")
    var imei: String? = null,
    @SerializedName("name")
    override var name: String? = null,
    @SerializedName("phonenumber")
    var phonenumber: String? = null,
    @SerializedName("phonenumber2")
    var phonenumber2: String? = null,
    @SerializedName("terminal_type")
    var terminalType: ComplexField? = null,
    @SerializedName("type")
    var type: ComplexField? = null,
    @SerializedName("datepoint")
    var datepoint: String? = null,
    @SerializedName("position")
    var position: String? = null,
    @SerializedName("angle")
    var angle: Int? = null,
    @SerializedName("speed")
    var speed: Int? = null,
    var lastPoint: LastPoint? = null,
    var showOnMap: Boolean? = false,
    @SerializedName("ignition")
    var ignition: Boolean? = null,
    @SerializedName("custom_fields")
    val customFields: List<CustomField>? = null,
    @SerializedName("videos")
    val videos: List<UnitVideo>? = null
): RecyclerItem() {
    /**
     * Declared in the body, so units differing only in these drawables or video fields still
     * compare equal, and copy() drops them.
     */
    var iconDrawable: Drawable? = null
    /**
     * Pending coroutine result; await() suspends until the Drawable is ready.
     */
    var iconDrawableAsync: Deferred<Drawable>? = null

    @SerializedName("custom_fields.video_cameras")
    var videoCameras: List<String>? = null

    @SerializedName("custom_fields.video_device_id")
    var videoDeviceId: String? = null

    @SerializedName("custom_fields.video_device_name")
    var videoDeviceName: String? = null

}
